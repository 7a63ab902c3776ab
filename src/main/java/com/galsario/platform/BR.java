/*
 * Assigns a fixed int id to each bindable property and layout variable name, so binding code can
 * refer to a property by number instead of by string. Ids 1 to 32 follow the alphabetical order of
 * the names with no gaps.
 */
package com.galsario.platform;

/**
 * Ids of the bindable properties and layout variables, as used by setVariable and
 * DataBinderMapperImpl.InnerBrLookup; 0 stands for all properties.
 */
public class BR {
    public static final int _all = 0;
    public static final int address = 1;
    public static final int aiNum = 2;
    public static final int btnClick = 3;
    public static final int buttonName = 4;
    public static final int click = 5;
    public static final int content = 6;
    public static final int dec = 7;
    public static final int emptyClick = 8;
    public static final int express = 9;
    public static final int expressNo = 10;
    public static final int hideArrows = 11;
    public static final int homeVM = 12;
    public static final int layoutManagerFactory = 13;
    public static final int listViewModel = 14;
    public static final int marginLeft = 15;
    public static final int marginRight = 16;
    public static final int mobile = 17;
    public static final int name = 18;
    public static final int nickname = 19;
    public static final int pageViewModel = 20;
    public static final int payClick = 21;
    public static final int payment = 22;
    public static final int portrait = 23;
    public static final int price = 24;
    public static final int productTotal = 25;
    public static final int productUrl = 26;
    public static final int reply = 27;
    public static final int replyClick = 28;
    public static final int toPayClick = 29;
    public static final int toolbarViewModel = 30;
    public static final int totals = 31;
    /**
     * viewModel holds the highest id, 32, giving 33 constants once _all is counted. Ids are plain
     * ints, so nothing stops a caller passing one meant for another property.
     */
    public static final int viewModel = 32;
}
