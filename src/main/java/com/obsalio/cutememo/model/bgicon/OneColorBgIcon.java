/*
 * Loads the background icon parsers for the set named by the static filename from the
 * BgIconRepository singleton when constructed.
 */
package com.obsalio.cutememo.model.bgicon;

import java.util.List;

public class OneColorBgIcon extends BgIcon {
    public static String filename = "one_color";
    private List<BgIconParser> bgIconParserList;

    public OneColorBgIcon() {
        bgIconParserList = BgIconRepository.getInstance().getBgIcon(filename);
    }

    public List<BgIconParser> getBgIconParserList() {
        return bgIconParserList;
    }

    public String getFilename() {
        return filename;
    }

    public void setBgIconParserList(List<BgIconParser> bgIconParserList) {
        this.bgIconParserList = bgIconParserList;
    }

    /**
     * Changes the shared static name, so only instances built afterwards load a different set.
     */
    public void setFilename(String filename) {
        OneColorBgIcon.filename = filename;
    }
}
