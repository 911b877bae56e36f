package com.obsalio.cutememo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsalio.cutememo.R;

/**
 * Typed handles to todo_bg_icon_bottom_fragment: the todo list's bottom bar (themes, text style,
 * sort, quick schedule) and the four panels it opens, each an included layout.
 */
public final class TodoBgIconBottomFragmentBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIconTodoBottom;

  @NonNull
  public final LinearLayout bottomLayoutTodoBottom;

  /**
   * This field and the next three hold the included layouts' own bindings, built by bind from the
   * view found under each include id, not the bare View.
   */
  @NonNull
  public final IncludeQuickScheduleTodoBottomFragmentBinding includedLayoutQuickSchedule;

  @NonNull
  public final IncludeSortTodoBottomFragmentBinding includedLayoutSort;

  @NonNull
  public final IncludeTextstyleTodoBottomFragmentBinding includedLayoutTextstyle;

  @NonNull
  public final IncludeThemesBottomFragmentBinding includedLayoutThemes;

  @NonNull
  public final LinearLayout layoutBottomTodoBottom;

  @NonNull
  public final ImageView quickScheduleTodoBottom;

  @NonNull
  public final ImageView sortTodoBottom;

  @NonNull
  public final ImageView textColorTodoBottom;

  @NonNull
  public final FrameLayout themesLayoutTodoBottom;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null.
   */
  private TodoBgIconBottomFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgIconTodoBottom, @NonNull LinearLayout bottomLayoutTodoBottom,
      @NonNull IncludeQuickScheduleTodoBottomFragmentBinding includedLayoutQuickSchedule,
      @NonNull IncludeSortTodoBottomFragmentBinding includedLayoutSort,
      @NonNull IncludeTextstyleTodoBottomFragmentBinding includedLayoutTextstyle,
      @NonNull IncludeThemesBottomFragmentBinding includedLayoutThemes,
      @NonNull LinearLayout layoutBottomTodoBottom, @NonNull ImageView quickScheduleTodoBottom,
      @NonNull ImageView sortTodoBottom, @NonNull ImageView textColorTodoBottom,
      @NonNull FrameLayout themesLayoutTodoBottom) {
    this.rootView = rootView;
    this.bgIconTodoBottom = bgIconTodoBottom;
    this.bottomLayoutTodoBottom = bottomLayoutTodoBottom;
    this.includedLayoutQuickSchedule = includedLayoutQuickSchedule;
    this.includedLayoutSort = includedLayoutSort;
    this.includedLayoutTextstyle = includedLayoutTextstyle;
    this.includedLayoutThemes = includedLayoutThemes;
    this.layoutBottomTodoBottom = layoutBottomTodoBottom;
    this.quickScheduleTodoBottom = quickScheduleTodoBottom;
    this.sortTodoBottom = sortTodoBottom;
    this.textColorTodoBottom = textColorTodoBottom;
    this.themesLayoutTodoBottom = themesLayoutTodoBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoBgIconBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its XML layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoBgIconBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added by hand below. Inflating with attach set to
    // true would return the parent instead of the layout's own root, and bind must get the
    // layout's own root.
    View root = inflater.inflate(R.layout.todo_bg_icon_bottom_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoBgIconBottomFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and only a full set of
    // views returns from inside.
    missingId: {
      id = R.id.bgIcon_todoBottom;
      // findChildViewById searches the descendants of rootView and gives null when no view has
      // that id.
      ImageView bgIconTodoBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgIconTodoBottom == null) {
        break missingId;
      }

      id = R.id.bottomLayout_todoBottom;
      LinearLayout bottomLayoutTodoBottom = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutTodoBottom == null) {
        break missingId;
      }

      id = R.id.includedLayoutQuickSchedule;
      View includedLayoutQuickSchedule = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutQuickSchedule == null) {
        break missingId;
      }
      // The included view is handed to the included binding's own bind, which checks that layout's
      // children and can throw on its own missing ids.
      IncludeQuickScheduleTodoBottomFragmentBinding binding_includedLayoutQuickSchedule = IncludeQuickScheduleTodoBottomFragmentBinding.bind(includedLayoutQuickSchedule);

      id = R.id.includedLayoutSort;
      View includedLayoutSort = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutSort == null) {
        break missingId;
      }
      IncludeSortTodoBottomFragmentBinding binding_includedLayoutSort = IncludeSortTodoBottomFragmentBinding.bind(includedLayoutSort);

      id = R.id.includedLayoutTextstyle;
      View includedLayoutTextstyle = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutTextstyle == null) {
        break missingId;
      }
      IncludeTextstyleTodoBottomFragmentBinding binding_includedLayoutTextstyle = IncludeTextstyleTodoBottomFragmentBinding.bind(includedLayoutTextstyle);

      id = R.id.includedLayoutThemes;
      View includedLayoutThemes = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutThemes == null) {
        break missingId;
      }
      IncludeThemesBottomFragmentBinding binding_includedLayoutThemes = IncludeThemesBottomFragmentBinding.bind(includedLayoutThemes);

      id = R.id.layoutBottom_todoBottom;
      LinearLayout layoutBottomTodoBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTodoBottom == null) {
        break missingId;
      }

      id = R.id.quickSchedule_todoBottom;
      ImageView quickScheduleTodoBottom = ViewBindings.findChildViewById(rootView, id);
      if (quickScheduleTodoBottom == null) {
        break missingId;
      }

      id = R.id.sort_todoBottom;
      ImageView sortTodoBottom = ViewBindings.findChildViewById(rootView, id);
      if (sortTodoBottom == null) {
        break missingId;
      }

      id = R.id.textColor_todoBottom;
      ImageView textColorTodoBottom = ViewBindings.findChildViewById(rootView, id);
      if (textColorTodoBottom == null) {
        break missingId;
      }

      id = R.id.themesLayoutTodoBottom;
      FrameLayout themesLayoutTodoBottom = ViewBindings.findChildViewById(rootView, id);
      if (themesLayoutTodoBottom == null) {
        break missingId;
      }

      // The cast holds only when the view given to bind is a FrameLayout, as the layout's root is
      // here.
      return new TodoBgIconBottomFragmentBinding((FrameLayout) rootView, bgIconTodoBottom,
          bottomLayoutTodoBottom, binding_includedLayoutQuickSchedule, binding_includedLayoutSort,
          binding_includedLayoutTextstyle, binding_includedLayoutThemes, layoutBottomTodoBottom,
          quickScheduleTodoBottom, sortTodoBottom, textColorTodoBottom, themesLayoutTodoBottom);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
