/*
 * Holds the route path strings under which fragments are looked up through the router. A path
 * becomes a Fragment when it is passed to ARouterUtils.navigationWhitFragment, as
 * HomeFragmentAdapter does.
 */
package com.galsario.platform.app;

public class FragmentPath {

    public static final String F_EMPTY = "/Fragment/Empty";
    public static final String F_LIST = "/Fragment/List";
    /**
     * F_HOME, F_DA_LIST, F_VOTE and F_MINE back the four tabs in HomeFragmentAdapter.
     */
    public static final String F_HOME = "/Fragment/Home";
    public static final String F_DA_LIST = "/Fragment/DaAiList";
    public static final String F_MINE = "/Fragment/Mine";
    public static final String F_VOTE = "/Fragment/Vote";
    public static final String F_VOTE_LIST = "/Fragment/VoteList";
    public static final String F_DA_AI = "/Fragment/DaAi";
    public static final String F_OPUS_LIST = "/Fragment/OpusList";
    public static final String F_USER_LIST = "/Fragment/UserList";
    public static final String F_ORDER_LIST = "/Fragment/OrderList";
    public static final String F_WORKS_LIST = "/Fragment/WorksList";
    public static final String F_MUSIC_LIST = "/Fragment/MusicList";
    public static final String F_CATEGORY_MESSAGE_LIST = "/Fragment/CategoryMessageList";

}
