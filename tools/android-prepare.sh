#!/bin/bash
# Run by Maven (generate-sources). $1: the excluded.sources patterns of pom.xml.
# 1. Copies src/main/java, less those patterns, to target/src (the compilers' source root).
# 2. Unpacks target/aar/*.aar: classes into target/classes, res/ into target/aar-res (rewritten for aapt 1).
# 3. Runs Debian's aapt: R classes into target/generated-sources/r, resources into target/resources.ap_.
set -euo pipefail
read -r -d '' -a patterns <<< "${1:-}" || true

rm -rf target/src && mkdir -p target/src target/classes target/aar-res target/generated-sources/r
(cd src/main/java && find . -type f -name '*.*' | sed 's|^\./||') | while read -r f; do
  for p in "${patterns[@]}"; do [[ "$f" == $p ]] && continue 2; done
  mkdir -p "target/src/$(dirname "$f")" && cp "src/main/java/$f" "target/src/$f"
done

packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar-x/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" "target/aar-res/$name" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d target/classes -x 'META-INF/*'
      # Kotlin finds top-level functions (e.g. viewModelScope) through the .kotlin_module files.
      [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true; }
    done
    if [ -d "$dir/res" ]; then
      cp -r "$dir/res" "target/aar-res/$name"
      find "target/aar-res/$name" -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' \
        -e 's/(<attr[^>]*name="android:[^"]*")([^>]*) format="[^"]*"/\1\2/g' \
        -e 's/"@id\//"@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "target/aar-res/$name" ]; then packages+=("$pkg"); res+=(-S "target/aar-res/$name"); fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/resources.ap_
