/*
 * Chooses and builds the view binding object for an inflated layout of this module, and translates
 * between layout resource ids, layout tag strings and binding property ids. getDataBinder maps an
 * R.layout id to a local index 1 to 109 through layoutIdMap, reads the root view's tag, and passes
 * both to one of three range methods. Those methods check the tag and construct the binding.
 * getLayoutId runs the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a property index into a name. The tables and switch cases share one
 * numbering, so they must change together.
 */
package com.galsario.platform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.databinding.ActivityHomeBindingImpl;
import com.galsario.platform.databinding.ActivityLoginBindingImpl;
import com.galsario.platform.databinding.ActivityMainBindingImpl;
import com.galsario.platform.databinding.ActivityWebBindingImpl;
import com.galsario.platform.databinding.AdapterAttentionItemBindingImpl;
import com.galsario.platform.databinding.AdapterDaAiListItemBindingImpl;
import com.galsario.platform.databinding.AdapterDaBangListItemBindingImpl;
import com.galsario.platform.databinding.AdapterIdentityChildItemBindingImpl;
import com.galsario.platform.databinding.AdapterIdentityContainerItemBindingImpl;
import com.galsario.platform.databinding.AdapterItemBaseCommentBindingImpl;
import com.galsario.platform.databinding.AdapterItemCategoryMessageBindingImpl;
import com.galsario.platform.databinding.AdapterItemCommentBindingImpl;
import com.galsario.platform.databinding.AdapterItemOrderBindingImpl;
import com.galsario.platform.databinding.AdapterLiveItemBindingImpl;
import com.galsario.platform.databinding.AdapterMessageItemBindingImpl;
import com.galsario.platform.databinding.AdapterMusicDownloadItemBindingImpl;
import com.galsario.platform.databinding.AdapterOpusItemBindingImpl;
import com.galsario.platform.databinding.AdapterProductItemBindingImpl;
import com.galsario.platform.databinding.AdapterProductItemSeftSupportBindingImpl;
import com.galsario.platform.databinding.AdapterProductionDownloadItemBindingImpl;
import com.galsario.platform.databinding.AdapterProductionItemBindingImpl;
import com.galsario.platform.databinding.AdapterProductionOpItemBindingImpl;
import com.galsario.platform.databinding.AdapterProductionSearchItemBindingImpl;
import com.galsario.platform.databinding.AdapterProductionTimeItemBindingImpl;
import com.galsario.platform.databinding.AdapterStarLevelItemBindingImpl;
import com.galsario.platform.databinding.AdapterStarPrerogativeItemBindingImpl;
import com.galsario.platform.databinding.AdapterStarVerifyItemBindingImpl;
import com.galsario.platform.databinding.AdapterSystemMsgItemBindingImpl;
import com.galsario.platform.databinding.AdapterUserItemBindingImpl;
import com.galsario.platform.databinding.AdapterVideoItemBindingImpl;
import com.galsario.platform.databinding.AdapterVoteCompeteItemBindingImpl;
import com.galsario.platform.databinding.AdapterVoteItemBindingImpl;
import com.galsario.platform.databinding.AdapterVoteOpItemBindingImpl;
import com.galsario.platform.databinding.CommonRefreshViewBindingImpl;
import com.galsario.platform.databinding.FragmentAboutMeIdentityBindingImpl;
import com.galsario.platform.databinding.FragmentAboutMeStartBindingImpl;
import com.galsario.platform.databinding.FragmentAboutUsBindingImpl;
import com.galsario.platform.databinding.FragmentAddressBindingImpl;
import com.galsario.platform.databinding.FragmentAddressListBindingImpl;
import com.galsario.platform.databinding.FragmentAuthorDetailsBindingImpl;
import com.galsario.platform.databinding.FragmentBindingMobileBindingImpl;
import com.galsario.platform.databinding.FragmentCategoryMessageBindingImpl;
import com.galsario.platform.databinding.FragmentCategoryMessageListBindingImpl;
import com.galsario.platform.databinding.FragmentCategoryUserBindingImpl;
import com.galsario.platform.databinding.FragmentDaAiListBindingImpl;
import com.galsario.platform.databinding.FragmentDabangDetailsBindingImpl;
import com.galsario.platform.databinding.FragmentDownloadListBindingImpl;
import com.galsario.platform.databinding.FragmentDownloadProductionListBindingImpl;
import com.galsario.platform.databinding.FragmentGatherInfoBindingImpl;
import com.galsario.platform.databinding.FragmentHomeBindingImpl;
import com.galsario.platform.databinding.FragmentInformationBindingImpl;
import com.galsario.platform.databinding.FragmentLiveBindingImpl;
import com.galsario.platform.databinding.FragmentLoadElementsBindingImpl;
import com.galsario.platform.databinding.FragmentMallHomeAdBindingImpl;
import com.galsario.platform.databinding.FragmentMallHomeSelfSupportBindingImpl;
import com.galsario.platform.databinding.FragmentMessageDetailsListBindingImpl;
import com.galsario.platform.databinding.FragmentMessageSystemBindingImpl;
import com.galsario.platform.databinding.FragmentMineBindingImpl;
import com.galsario.platform.databinding.FragmentMineStarBindingImpl;
import com.galsario.platform.databinding.FragmentMusicControllerBindingImpl;
import com.galsario.platform.databinding.FragmentMusicDownloadListBindingImpl;
import com.galsario.platform.databinding.FragmentMyAttentionListBindingImpl;
import com.galsario.platform.databinding.FragmentMyDownloadListBindingImpl;
import com.galsario.platform.databinding.FragmentMyMessageListBindingImpl;
import com.galsario.platform.databinding.FragmentMyOrderBindingImpl;
import com.galsario.platform.databinding.FragmentMyVideoListBindingImpl;
import com.galsario.platform.databinding.FragmentOpenAdBindingImpl;
import com.galsario.platform.databinding.FragmentOpusMoreListBindingImpl;
import com.galsario.platform.databinding.FragmentOrderConfirmBindingImpl;
import com.galsario.platform.databinding.FragmentOrderDetailsBindingImpl;
import com.galsario.platform.databinding.FragmentOrderListBindingImpl;
import com.galsario.platform.databinding.FragmentPayBindingImpl;
import com.galsario.platform.databinding.FragmentPayStatusBindingImpl;
import com.galsario.platform.databinding.FragmentProductDetailsBindingImpl;
import com.galsario.platform.databinding.FragmentProductionListBindingImpl;
import com.galsario.platform.databinding.FragmentSearchBindingImpl;
import com.galsario.platform.databinding.FragmentSearchMusicListBindingImpl;
import com.galsario.platform.databinding.FragmentSearchProductionListBindingImpl;
import com.galsario.platform.databinding.FragmentSettingsBindingImpl;
import com.galsario.platform.databinding.FragmentTabBar1BindingImpl;
import com.galsario.platform.databinding.FragmentUploadBindingImpl;
import com.galsario.platform.databinding.FragmentUploadStatusBindingImpl;
import com.galsario.platform.databinding.FragmentUserListBindingImpl;
import com.galsario.platform.databinding.FragmentVideoBindingImpl;
import com.galsario.platform.databinding.FragmentVoteBindingImpl;
import com.galsario.platform.databinding.FragmentVoteDetailsBindingImpl;
import com.galsario.platform.databinding.FragmentVoteListBindingImpl;
import com.galsario.platform.databinding.FragmentVoteSingleListBindingImpl;
import com.galsario.platform.databinding.FragmentWithdrawBindingImpl;
import com.galsario.platform.databinding.ItemMultiItemBindingImpl;
import com.galsario.platform.databinding.LayoutAddressEmptyItemBindingImpl;
import com.galsario.platform.databinding.LayoutAddressItem02BindingImpl;
import com.galsario.platform.databinding.LayoutAddressItemBindingImpl;
import com.galsario.platform.databinding.LayoutBaseButtonBindingImpl;
import com.galsario.platform.databinding.LayoutListViewBindingImpl;
import com.galsario.platform.databinding.LayoutOrderBottomPanelBindingImpl;
import com.galsario.platform.databinding.LayoutOrderExpressBindingImpl;
import com.galsario.platform.databinding.LayoutOrderInfoBindingImpl;
import com.galsario.platform.databinding.LayoutPayModeBindingImpl;
import com.galsario.platform.databinding.LayoutProductInfoBindingImpl;
import com.galsario.platform.databinding.LayoutProductNumPanelBindingImpl;
import com.galsario.platform.databinding.LayoutRefreshListEditViewBindingImpl;
import com.galsario.platform.databinding.LayoutRefreshListViewBindingImpl;
import com.galsario.platform.databinding.LayoutReplyBindingImpl;
import com.galsario.platform.databinding.LayoutToolbar02BindingImpl;
import com.galsario.platform.databinding.LayoutToolbar03BindingImpl;
import com.galsario.platform.databinding.LayoutToolbarBindingImpl;
import com.galsario.platform.databinding.LayoutToolbarEditBindingImpl;
import com.galsario.platform.databinding.LayoutWaitPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the AndroidX DataBinderMapper whose lookup data all sits in static tables. Static
 * initialisers fill those tables once, when the class or one of its nested classes loads, and
 * nothing in this class writes to them afterwards, so every instance answers alike. Lookups for
 * ids or tags this module does not know return null or 0. A known layout whose root view has no
 * tag, or the wrong one, makes getDataBinder throw instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are local indices from 1 to 109. Index 0 is kept
     * free because SparseIntArray.get returns 0 for a missing key, and both getDataBinder
     * overloads take a value above 0 to mean the layout belongs here. The switch cases are driven
     * by the dense index, not the resource id, and getDataBinder's block arithmetic relies on the
     * index running without gaps in ranges of 50. The capacity of 109 equals the number of puts
     * below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(109);

    static {
        // Indices follow the character order of the layout names, from 1 for activity_home to 109
        // for layout_wait_pay, and the switch cases and InnerLayoutIdLookup list the layouts in
        // the same order. Each index must appear exactly once. If two layouts shared an index,
        // both would reach the same case, and the one whose tag that case does not expect would
        // fail there with IllegalArgumentException.
        layoutIdMap.put(R.layout.activity_home, 1);
        layoutIdMap.put(R.layout.activity_login, 2);
        layoutIdMap.put(R.layout.activity_main, 3);
        layoutIdMap.put(R.layout.activity_web, 4);
        layoutIdMap.put(R.layout.adapter_attention_item, 5);
        layoutIdMap.put(R.layout.adapter_da_ai_list_item, 6);
        layoutIdMap.put(R.layout.adapter_da_bang_list_item, 7);
        layoutIdMap.put(R.layout.adapter_identity_child_item, 8);
        layoutIdMap.put(R.layout.adapter_identity_container_item, 9);
        layoutIdMap.put(R.layout.adapter_item_base_comment, 10);
        layoutIdMap.put(R.layout.adapter_item_category_message, 11);
        layoutIdMap.put(R.layout.adapter_item_comment, 12);
        layoutIdMap.put(R.layout.adapter_item_order, 13);
        layoutIdMap.put(R.layout.adapter_live_item, 14);
        layoutIdMap.put(R.layout.adapter_message_item, 15);
        layoutIdMap.put(R.layout.adapter_music_download_item, 16);
        layoutIdMap.put(R.layout.adapter_opus_item, 17);
        layoutIdMap.put(R.layout.adapter_product_item, 18);
        // The name is spelled seft_support here, and the matching case 19 and the
        // InnerLayoutIdLookup key use the same spelling. The tag comparison is exact, so all three
        // places must keep the same characters for this layout to bind.
        layoutIdMap.put(R.layout.adapter_product_item_seft_support, 19);
        layoutIdMap.put(R.layout.adapter_production_download_item, 20);
        layoutIdMap.put(R.layout.adapter_production_item, 21);
        layoutIdMap.put(R.layout.adapter_production_op_item, 22);
        layoutIdMap.put(R.layout.adapter_production_search_item, 23);
        layoutIdMap.put(R.layout.adapter_production_time_item, 24);
        layoutIdMap.put(R.layout.adapter_star_level_item, 25);
        layoutIdMap.put(R.layout.adapter_star_prerogative_item, 26);
        layoutIdMap.put(R.layout.adapter_star_verify_item, 27);
        layoutIdMap.put(R.layout.adapter_system_msg_item, 28);
        layoutIdMap.put(R.layout.adapter_user_item, 29);
        layoutIdMap.put(R.layout.adapter_video_item, 30);
        layoutIdMap.put(R.layout.adapter_vote_compete_item, 31);
        layoutIdMap.put(R.layout.adapter_vote_item, 32);
        layoutIdMap.put(R.layout.adapter_vote_op_item, 33);
        layoutIdMap.put(R.layout.common_refresh_view, 34);
        layoutIdMap.put(R.layout.fragment_about_me_identity, 35);
        layoutIdMap.put(R.layout.fragment_about_me_start, 36);
        layoutIdMap.put(R.layout.fragment_about_us, 37);
        layoutIdMap.put(R.layout.fragment_address, 38);
        layoutIdMap.put(R.layout.fragment_address_list, 39);
        layoutIdMap.put(R.layout.fragment_author_details, 40);
        layoutIdMap.put(R.layout.fragment_binding_mobile, 41);
        layoutIdMap.put(R.layout.fragment_category_message, 42);
        layoutIdMap.put(R.layout.fragment_category_message_list, 43);
        layoutIdMap.put(R.layout.fragment_category_user, 44);
        layoutIdMap.put(R.layout.fragment_da_ai_list, 45);
        layoutIdMap.put(R.layout.fragment_dabang_details, 46);
        layoutIdMap.put(R.layout.fragment_download_list, 47);
        layoutIdMap.put(R.layout.fragment_download_production_list, 48);
        layoutIdMap.put(R.layout.fragment_gather_info, 49);
        // fragment_home gets 50, the last index of the first range: (50 - 1) / 50 = 0, so
        // getDataBinder sends it to getDataBinder1To50, where case 50 handles it.
        layoutIdMap.put(R.layout.fragment_home, 50);
        // fragment_information gets 51, the first index of the second range: (51 - 1) / 50 = 1, so
        // this layout and the 49 after it are served by getDataBinder51To100.
        layoutIdMap.put(R.layout.fragment_information, 51);
        layoutIdMap.put(R.layout.fragment_live, 52);
        layoutIdMap.put(R.layout.fragment_load_elements, 53);
        layoutIdMap.put(R.layout.fragment_mall_home_ad, 54);
        // This name is spelled self_support, while index 19 uses seft_support. They are two
        // separate layouts with separate tags, and neither tag is accepted in the other's case.
        layoutIdMap.put(R.layout.fragment_mall_home_self_support, 55);
        layoutIdMap.put(R.layout.fragment_message_details_list, 56);
        layoutIdMap.put(R.layout.fragment_message_system, 57);
        layoutIdMap.put(R.layout.fragment_mine, 58);
        layoutIdMap.put(R.layout.fragment_mine_star, 59);
        layoutIdMap.put(R.layout.fragment_music_controller, 60);
        layoutIdMap.put(R.layout.fragment_music_download_list, 61);
        layoutIdMap.put(R.layout.fragment_my_attention_list, 62);
        layoutIdMap.put(R.layout.fragment_my_download_list, 63);
        layoutIdMap.put(R.layout.fragment_my_message_list, 64);
        layoutIdMap.put(R.layout.fragment_my_order, 65);
        layoutIdMap.put(R.layout.fragment_my_video_list, 66);
        layoutIdMap.put(R.layout.fragment_open_ad, 67);
        layoutIdMap.put(R.layout.fragment_opus_more_list, 68);
        layoutIdMap.put(R.layout.fragment_order_confirm, 69);
        layoutIdMap.put(R.layout.fragment_order_details, 70);
        layoutIdMap.put(R.layout.fragment_order_list, 71);
        layoutIdMap.put(R.layout.fragment_pay, 72);
        layoutIdMap.put(R.layout.fragment_pay_status, 73);
        layoutIdMap.put(R.layout.fragment_product_details, 74);
        layoutIdMap.put(R.layout.fragment_production_list, 75);
        layoutIdMap.put(R.layout.fragment_search, 76);
        layoutIdMap.put(R.layout.fragment_search_music_list, 77);
        layoutIdMap.put(R.layout.fragment_search_production_list, 78);
        layoutIdMap.put(R.layout.fragment_settings, 79);
        // The layout name already ends in _1, and its tag appends a further _0, giving
        // "layout/fragment_tab_bar_1_0". The trailing digit in a tag is that suffix, not the local
        // index, which is 80 here.
        layoutIdMap.put(R.layout.fragment_tab_bar_1, 80);
        layoutIdMap.put(R.layout.fragment_upload, 81);
        layoutIdMap.put(R.layout.fragment_upload_status, 82);
        layoutIdMap.put(R.layout.fragment_user_list, 83);
        layoutIdMap.put(R.layout.fragment_video, 84);
        layoutIdMap.put(R.layout.fragment_vote, 85);
        layoutIdMap.put(R.layout.fragment_vote_details, 86);
        layoutIdMap.put(R.layout.fragment_vote_list, 87);
        layoutIdMap.put(R.layout.fragment_vote_single_list, 88);
        layoutIdMap.put(R.layout.fragment_withdraw, 89);
        layoutIdMap.put(R.layout.item_multi_item, 90);
        layoutIdMap.put(R.layout.layout_address_empty_item, 91);
        // layout_address_item (92) sorts before layout_address_item_02 (93) because it is a prefix
        // of it. Each keeps its own binding class and tag, so the two are never confused by a
        // partial match.
        layoutIdMap.put(R.layout.layout_address_item, 92);
        layoutIdMap.put(R.layout.layout_address_item_02, 93);
        layoutIdMap.put(R.layout.layout_base_button, 94);
        layoutIdMap.put(R.layout.layout_list_view, 95);
        layoutIdMap.put(R.layout.layout_order_bottom_panel, 96);
        layoutIdMap.put(R.layout.layout_order_express, 97);
        layoutIdMap.put(R.layout.layout_order_info, 98);
        layoutIdMap.put(R.layout.layout_pay_mode, 99);
        // Index 100 is the last one in the second range: (100 - 1) / 50 = 1, so
        // layout_product_info is still handled by getDataBinder51To100 and not by the third
        // method.
        layoutIdMap.put(R.layout.layout_product_info, 100);
        // Index 101 starts the third range: (101 - 1) / 50 = 2, so layout_product_num_panel and
        // the indices up to 109 go to getDataBinder101To109.
        layoutIdMap.put(R.layout.layout_product_num_panel, 101);
        layoutIdMap.put(R.layout.layout_refresh_list_edit_view, 102);
        layoutIdMap.put(R.layout.layout_refresh_list_view, 103);
        layoutIdMap.put(R.layout.layout_reply, 104);
        layoutIdMap.put(R.layout.layout_toolbar, 105);
        layoutIdMap.put(R.layout.layout_toolbar_02, 106);
        layoutIdMap.put(R.layout.layout_toolbar_03, 107);
        layoutIdMap.put(R.layout.layout_toolbar_edit, 108);
        // 109 is the highest index. A new index of 110 would still compute block (110 - 1) / 50 =
        // 2, but getDataBinder101To109 has no case for it, so getDataBinder would return null
        // rather than a binding until a case is added there.
        layoutIdMap.put(R.layout.layout_wait_pay, 109);
    }

    /**
     * Builds the binding for local indices 1 to 50. Each case checks that the view tag is the
     * string "layout/" + layout name + "_0" and, on a match, constructs the corresponding
     * BindingImpl from the component and view. Any other tag throws IllegalArgumentException
     * naming the layout and quoting the tag received. Because equals is called on the string
     * literal, a null tag reaches the throw instead of causing a NullPointerException.
     */
    public final ViewDataBinding getDataBinder1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // No case needs a break: every case block ends in either a return or a throw, so control
        // never falls from one case into the next.
        switch(localizedLayoutId) {
            // Worked case: layoutIdMap gives 1 for R.layout.activity_home, so a view tagged
            // "layout/activity_home_0" yields an ActivityHomeBindingImpl. A view of the same
            // layout tagged "layout/activity_main_0" throws here, because the tag must name the
            // same layout that the index stands for.
            case  1: {
                if ("layout/activity_home_0".equals(tag)) {
                    // The binding is constructed only after the tag has matched, so no binding
                    // object is created for a view whose tag names a different layout.
                    return new ActivityHomeBindingImpl(component, view);
                }
                // The message is built by string concatenation, so a null tag would print as
                // "null". From getDataBinder a null tag never gets this far, because it is
                // rejected before dispatch. Only a non-null tag with the wrong text, or a direct
                // call to this method, can reach this line.
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/adapter_attention_item_0".equals(tag)) {
                    return new AdapterAttentionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_attention_item is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/adapter_da_ai_list_item_0".equals(tag)) {
                    return new AdapterDaAiListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_da_ai_list_item is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/adapter_da_bang_list_item_0".equals(tag)) {
                    return new AdapterDaBangListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_da_bang_list_item is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/adapter_identity_child_item_0".equals(tag)) {
                    return new AdapterIdentityChildItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_identity_child_item is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/adapter_identity_container_item_0".equals(tag)) {
                    return new AdapterIdentityContainerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_identity_container_item is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/adapter_item_base_comment_0".equals(tag)) {
                    return new AdapterItemBaseCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_base_comment is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/adapter_item_category_message_0".equals(tag)) {
                    return new AdapterItemCategoryMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_category_message is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/adapter_item_comment_0".equals(tag)) {
                    return new AdapterItemCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_comment is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/adapter_item_order_0".equals(tag)) {
                    return new AdapterItemOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_order is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/adapter_live_item_0".equals(tag)) {
                    return new AdapterLiveItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_live_item is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/adapter_message_item_0".equals(tag)) {
                    return new AdapterMessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_message_item is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/adapter_music_download_item_0".equals(tag)) {
                    return new AdapterMusicDownloadItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_music_download_item is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/adapter_opus_item_0".equals(tag)) {
                    return new AdapterOpusItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_opus_item is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/adapter_product_item_0".equals(tag)) {
                    return new AdapterProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_product_item is invalid. Received: " + tag);
            }
            // Case 19 expects the seft_support spelling, matching layoutIdMap and
            // InnerLayoutIdLookup. A view tagged with the self_support spelling fails here,
            // because that tag belongs to index 55.
            case  19: {
                if ("layout/adapter_product_item_seft_support_0".equals(tag)) {
                    return new AdapterProductItemSeftSupportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_product_item_seft_support is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/adapter_production_download_item_0".equals(tag)) {
                    return new AdapterProductionDownloadItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_production_download_item is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/adapter_production_item_0".equals(tag)) {
                    return new AdapterProductionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_production_item is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/adapter_production_op_item_0".equals(tag)) {
                    return new AdapterProductionOpItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_production_op_item is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/adapter_production_search_item_0".equals(tag)) {
                    return new AdapterProductionSearchItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_production_search_item is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/adapter_production_time_item_0".equals(tag)) {
                    return new AdapterProductionTimeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_production_time_item is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/adapter_star_level_item_0".equals(tag)) {
                    return new AdapterStarLevelItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_star_level_item is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/adapter_star_prerogative_item_0".equals(tag)) {
                    return new AdapterStarPrerogativeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_star_prerogative_item is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/adapter_star_verify_item_0".equals(tag)) {
                    return new AdapterStarVerifyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_star_verify_item is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/adapter_system_msg_item_0".equals(tag)) {
                    return new AdapterSystemMsgItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_system_msg_item is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/adapter_user_item_0".equals(tag)) {
                    return new AdapterUserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_user_item is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/adapter_video_item_0".equals(tag)) {
                    return new AdapterVideoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_video_item is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/adapter_vote_compete_item_0".equals(tag)) {
                    return new AdapterVoteCompeteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_vote_compete_item is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/adapter_vote_item_0".equals(tag)) {
                    return new AdapterVoteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_vote_item is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/adapter_vote_op_item_0".equals(tag)) {
                    return new AdapterVoteOpItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_vote_op_item is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/common_refresh_view_0".equals(tag)) {
                    return new CommonRefreshViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_refresh_view is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/fragment_about_me_identity_0".equals(tag)) {
                    return new FragmentAboutMeIdentityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_me_identity is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/fragment_about_me_start_0".equals(tag)) {
                    return new FragmentAboutMeStartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_me_start is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new FragmentAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/fragment_address_0".equals(tag)) {
                    return new FragmentAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/fragment_address_list_0".equals(tag)) {
                    return new FragmentAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/fragment_author_details_0".equals(tag)) {
                    return new FragmentAuthorDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_author_details is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/fragment_binding_mobile_0".equals(tag)) {
                    return new FragmentBindingMobileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_binding_mobile is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/fragment_category_message_0".equals(tag)) {
                    return new FragmentCategoryMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_category_message is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/fragment_category_message_list_0".equals(tag)) {
                    return new FragmentCategoryMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_category_message_list is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/fragment_category_user_0".equals(tag)) {
                    return new FragmentCategoryUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_category_user is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/fragment_da_ai_list_0".equals(tag)) {
                    return new FragmentDaAiListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_da_ai_list is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/fragment_dabang_details_0".equals(tag)) {
                    return new FragmentDabangDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dabang_details is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/fragment_download_list_0".equals(tag)) {
                    return new FragmentDownloadListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/fragment_download_production_list_0".equals(tag)) {
                    return new FragmentDownloadProductionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_download_production_list is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/fragment_gather_info_0".equals(tag)) {
                    return new FragmentGatherInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gather_info is invalid. Received: " + tag);
            }
            // Case 50 is the upper bound of this method. Index 51 is not listed, and getDataBinder
            // computes (51 - 1) / 50 = 1, so that index is routed elsewhere instead of reaching
            // this switch.
            case  50: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
        }
        // Reached only for an index that no case here covers. getDataBinder sends this method only
        // indices 1 to 50, but a direct caller passing, for example, 51 or 0 gets null, not an
        // exception.
        return null;
    }

    /**
     * Same tag check and construction as getDataBinder1To50, for indices 51 to 100, from
     * fragment_information to layout_product_info. getDataBinder calls it when (index - 1) / 50
     * equals 1. An index outside 51 to 100 matches no case and returns null.
     */
    public final ViewDataBinding getDataBinder51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Case 51 is the first index of this range: for fragment_information, (51 - 1) / 50 =
            // 1 selects this method, and the tag must be "layout/fragment_information_0".
            case  51: {
                if ("layout/fragment_information_0".equals(tag)) {
                    return new FragmentInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
            }
            case  52: {
                if ("layout/fragment_live_0".equals(tag)) {
                    return new FragmentLiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/fragment_load_elements_0".equals(tag)) {
                    return new FragmentLoadElementsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_load_elements is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/fragment_mall_home_ad_0".equals(tag)) {
                    return new FragmentMallHomeAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall_home_ad is invalid. Received: " + tag);
            }
            // Index 55 expects "layout/fragment_mall_home_self_support_0". Comparison is by exact
            // string content, so a near spelling such as the seft_support form used at index 19
            // throws here.
            case  55: {
                if ("layout/fragment_mall_home_self_support_0".equals(tag)) {
                    return new FragmentMallHomeSelfSupportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall_home_self_support is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/fragment_message_details_list_0".equals(tag)) {
                    return new FragmentMessageDetailsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_details_list is invalid. Received: " + tag);
            }
            case  57: {
                if ("layout/fragment_message_system_0".equals(tag)) {
                    return new FragmentMessageSystemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_system is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/fragment_mine_star_0".equals(tag)) {
                    return new FragmentMineStarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_star is invalid. Received: " + tag);
            }
            case  60: {
                if ("layout/fragment_music_controller_0".equals(tag)) {
                    return new FragmentMusicControllerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music_controller is invalid. Received: " + tag);
            }
            case  61: {
                if ("layout/fragment_music_download_list_0".equals(tag)) {
                    return new FragmentMusicDownloadListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music_download_list is invalid. Received: " + tag);
            }
            case  62: {
                if ("layout/fragment_my_attention_list_0".equals(tag)) {
                    return new FragmentMyAttentionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_attention_list is invalid. Received: " + tag);
            }
            case  63: {
                if ("layout/fragment_my_download_list_0".equals(tag)) {
                    return new FragmentMyDownloadListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_download_list is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/fragment_my_message_list_0".equals(tag)) {
                    return new FragmentMyMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_message_list is invalid. Received: " + tag);
            }
            case  65: {
                if ("layout/fragment_my_order_0".equals(tag)) {
                    return new FragmentMyOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
            }
            case  66: {
                if ("layout/fragment_my_video_list_0".equals(tag)) {
                    return new FragmentMyVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_video_list is invalid. Received: " + tag);
            }
            case  67: {
                if ("layout/fragment_open_ad_0".equals(tag)) {
                    return new FragmentOpenAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_open_ad is invalid. Received: " + tag);
            }
            case  68: {
                if ("layout/fragment_opus_more_list_0".equals(tag)) {
                    return new FragmentOpusMoreListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_opus_more_list is invalid. Received: " + tag);
            }
            case  69: {
                if ("layout/fragment_order_confirm_0".equals(tag)) {
                    return new FragmentOrderConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_confirm is invalid. Received: " + tag);
            }
            case  70: {
                if ("layout/fragment_order_details_0".equals(tag)) {
                    return new FragmentOrderDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/fragment_order_list_0".equals(tag)) {
                    return new FragmentOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
            }
            case  72: {
                if ("layout/fragment_pay_0".equals(tag)) {
                    return new FragmentPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
            }
            case  73: {
                if ("layout/fragment_pay_status_0".equals(tag)) {
                    return new FragmentPayStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_status is invalid. Received: " + tag);
            }
            case  74: {
                if ("layout/fragment_product_details_0".equals(tag)) {
                    return new FragmentProductDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
            }
            case  75: {
                if ("layout/fragment_production_list_0".equals(tag)) {
                    return new FragmentProductionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_production_list is invalid. Received: " + tag);
            }
            case  76: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case  77: {
                if ("layout/fragment_search_music_list_0".equals(tag)) {
                    return new FragmentSearchMusicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_music_list is invalid. Received: " + tag);
            }
            case  78: {
                if ("layout/fragment_search_production_list_0".equals(tag)) {
                    return new FragmentSearchProductionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_production_list is invalid. Received: " + tag);
            }
            case  79: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            // The expected tag has both the name's own _1 and the _0 suffix. Dropping either, as
            // in "layout/fragment_tab_bar_1", throws IllegalArgumentException.
            case  80: {
                if ("layout/fragment_tab_bar_1_0".equals(tag)) {
                    return new FragmentTabBar1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
            }
            case  81: {
                if ("layout/fragment_upload_0".equals(tag)) {
                    return new FragmentUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
            }
            case  82: {
                if ("layout/fragment_upload_status_0".equals(tag)) {
                    return new FragmentUploadStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upload_status is invalid. Received: " + tag);
            }
            case  83: {
                if ("layout/fragment_user_list_0".equals(tag)) {
                    return new FragmentUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
            }
            case  84: {
                if ("layout/fragment_video_0".equals(tag)) {
                    return new FragmentVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
            }
            case  85: {
                if ("layout/fragment_vote_0".equals(tag)) {
                    return new FragmentVoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
            }
            case  86: {
                if ("layout/fragment_vote_details_0".equals(tag)) {
                    return new FragmentVoteDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vote_details is invalid. Received: " + tag);
            }
            case  87: {
                if ("layout/fragment_vote_list_0".equals(tag)) {
                    return new FragmentVoteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vote_list is invalid. Received: " + tag);
            }
            case  88: {
                if ("layout/fragment_vote_single_list_0".equals(tag)) {
                    return new FragmentVoteSingleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vote_single_list is invalid. Received: " + tag);
            }
            case  89: {
                if ("layout/fragment_withdraw_0".equals(tag)) {
                    return new FragmentWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
            }
            case  90: {
                if ("layout/item_multi_item_0".equals(tag)) {
                    return new ItemMultiItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_multi_item is invalid. Received: " + tag);
            }
            case  91: {
                if ("layout/layout_address_empty_item_0".equals(tag)) {
                    return new LayoutAddressEmptyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_address_empty_item is invalid. Received: " + tag);
            }
            case  92: {
                if ("layout/layout_address_item_0".equals(tag)) {
                    return new LayoutAddressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_address_item is invalid. Received: " + tag);
            }
            // The expected tag reads "layout/layout_address_item_02_0": the "layout/" prefix comes
            // before a name that itself begins with layout_, and the _0 suffix follows the name's
            // _02.
            case  93: {
                if ("layout/layout_address_item_02_0".equals(tag)) {
                    return new LayoutAddressItem02BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_address_item_02 is invalid. Received: " + tag);
            }
            case  94: {
                if ("layout/layout_base_button_0".equals(tag)) {
                    return new LayoutBaseButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_base_button is invalid. Received: " + tag);
            }
            case  95: {
                if ("layout/layout_list_view_0".equals(tag)) {
                    return new LayoutListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_list_view is invalid. Received: " + tag);
            }
            case  96: {
                if ("layout/layout_order_bottom_panel_0".equals(tag)) {
                    return new LayoutOrderBottomPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_bottom_panel is invalid. Received: " + tag);
            }
            case  97: {
                if ("layout/layout_order_express_0".equals(tag)) {
                    return new LayoutOrderExpressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_express is invalid. Received: " + tag);
            }
            case  98: {
                if ("layout/layout_order_info_0".equals(tag)) {
                    return new LayoutOrderInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_info is invalid. Received: " + tag);
            }
            case  99: {
                if ("layout/layout_pay_mode_0".equals(tag)) {
                    return new LayoutPayModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pay_mode is invalid. Received: " + tag);
            }
            // Case 100 is the last index here: (100 - 1) / 50 = 1 routes it to this method.
            // Without the minus one, 100 / 50 would give 2, and the index would be sent to
            // getDataBinder101To109, which has no such case.
            case  100: {
                if ("layout/layout_product_info_0".equals(tag)) {
                    return new LayoutProductInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_info is invalid. Received: " + tag);
            }
        }
        // Returns null for any index outside 51 to 100. Through getDataBinder this does not
        // happen, because only block 1 reaches this method.
        return null;
    }

    /**
     * Handles the nine indices 101 to 109, from layout_product_num_panel to layout_wait_pay, with
     * the same tag check and constructor call as the other two range methods. This range holds
     * fewer than 50 layouts, so any index from 110 to 150 still routes here but finds no case.
     */
    public final ViewDataBinding getDataBinder101To109(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First index of the third block: (101 - 1) / 50 = 2. The tag must read
            // "layout/layout_product_num_panel_0".
            case  101: {
                if ("layout/layout_product_num_panel_0".equals(tag)) {
                    return new LayoutProductNumPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_num_panel is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/layout_refresh_list_edit_view_0".equals(tag)) {
                    return new LayoutRefreshListEditViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_refresh_list_edit_view is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/layout_refresh_list_view_0".equals(tag)) {
                    return new LayoutRefreshListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_refresh_list_view is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/layout_reply_0".equals(tag)) {
                    return new LayoutReplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reply is invalid. Received: " + tag);
            }
            // Indices 105 to 108 form the toolbar group: layout_toolbar, then _02, _03 and _edit
            // in character order. Each case accepts only its own full tag, so a toolbar_02 view
            // cannot bind as a plain toolbar.
            case  105: {
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new LayoutToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/layout_toolbar_02_0".equals(tag)) {
                    return new LayoutToolbar02BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_02 is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/layout_toolbar_03_0".equals(tag)) {
                    return new LayoutToolbar03BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_03 is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/layout_toolbar_edit_0".equals(tag)) {
                    return new LayoutToolbarEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_edit is invalid. Received: " + tag);
            }
            // Case 109, layout_wait_pay, is the last entry of layoutIdMap and the highest index
            // any switch in this class accepts.
            case  109: {
                if ("layout/layout_wait_pay_0".equals(tag)) {
                    return new LayoutWaitPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_wait_pay is invalid. Received: " + tag);
            }
        }
        // Returns null for an index with no case, including any index from 110 to 150 that
        // layoutIdMap might map into this block.
        return null;
    }

    /**
     * Resolves a binding for a single root view. It returns null when layoutId is not in
     * layoutIdMap. For a known layout it requires a non-null tag, throwing RuntimeException
     * otherwise, then routes by block to a range method. The range method checks the tag text and
     * throws IllegalArgumentException on a mismatch. The result is either a new binding, null or
     * an exception; it is never a binding for a layout other than the requested one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so any layout id from outside
        // this module comes back as 0.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // 0 is the not-found value, which is why local indices start at 1. A layout stored with
        // index 0 would be treated as unknown here, and getDataBinder would return null for it.
        if(localizedLayoutId > 0) {
            // The tag is read from the view passed in. The range methods accept it only if it is a
            // String equal to the expected text, since String.equals returns false for any other
            // type.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding. Throwing
            // here keeps that case apart from an unknown layout, which returns null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local ids are handled in blocks of 50 per method
            int block = (localizedLayoutId - 1) / 50;
            // Worked values for block = (index - 1) / 50: indices 1 and 50 give 0, 51 and 100 give
            // 1, and 101 to 109 give 2. Subtracting 1 keeps 50 and 100 in the lower block. Without
            // it, 50 / 50 = 1 would send fragment_home to getDataBinder51To100, which would return
            // null.
            if (block == 0) {
                return getDataBinder1To50(component, view, localizedLayoutId, tag);
            }
            // Block 1 covers indices 51 to 100 and is served by getDataBinder51To100.
            if (block == 1) {
                return getDataBinder51To100(component, view, localizedLayoutId, tag);
            }
            // Block 2 is the last branch. An index of 151 or above would give a block of 3 or
            // more, match no branch, and fall through to the final return null.
            if (block == 2) {
                return getDataBinder101To109(component, view, localizedLayoutId, tag);
            }
        }
        // Returned both for layouts not in layoutIdMap and for a known index whose block has no
        // branch. Callers therefore cannot tell these two cases apart from the result alone.
        return null;
    }

    /**
     * Maps a layout tag such as "layout/fragment_home_0" to its R.layout id through
     * InnerLayoutIdLookup. It returns 0 for a null tag and for any tag not in the table. The keys
     * are the same strings the range methods test, so a tag that gives a non-zero id here is also
     * accepted when getDataBinder is called with that id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without consulting the map, so null and unknown tags give the same
        // result.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integer values, and get yields null for a tag that is not a key.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing: returning tmpVal directly when it is null would
        // throw NullPointerException instead of giving 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload for a binding rooted in several views. It returns null for a null or empty array
     * and reads a tag only from views[0]. It throws RuntimeException when a known layout's first
     * view has no tag. In every other case, known layout or not, it returns null, so no binding is
     * built here from a view array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Tested before views[0] is read, so an empty array returns null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 for any layout id outside layoutIdMap, in
        // which case the tag is not read at all.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. Tags on any further views in the array are
            // not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached after the tag test whatever the tag holds, so even a correctly tagged first view
        // of a known layout gets null from this overload.
        return null;
    }

    /**
     * Returns other DataBinderMapper instances for the data binding runtime to consult alongside
     * this one. They cover the AndroidX base adapters, a library module of this project, and the
     * mvvmhabit and bindingcollectionadapter2 libraries. Each call builds a fresh list with fresh
     * mapper objects, in the order of the add calls below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 5 equals the number of mappers added, so the list does not need to grow
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // A new mapper instance is created on each call, so callers that keep the list hold their
        // own objects, separate from those of earlier calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This module's own tables hold only the layouts and names listed in this file. Layouts
        // belonging to this library module are resolved through its mapper, not through
        // layoutIdMap.
        result.add(new com.galsario.library.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        // The bindingcollectionadapter2 core mapper and its recyclerview mapper on the next line
        // are separate classes, and each is added as its own entry.
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a binding property index into its name through InnerBrLookup. Index 0 gives "_all" and
     * 32 gives "viewModel". Any index outside 0 to 32 gives null, because SparseArray.get returns
     * null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Name lookup only: the index is not range-checked first, so a negative or oversized index
        // also just yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // A null for an unknown index is returned as it is, with no default name put in its place.
        return tmpVal;
    }

    /**
     * Table of binding property names, keyed 0 to 32. After "_all" at 0, the names run in
     * character-code order, which puts capitalised inner letters first, as in "payClick" before
     * "payment". Within this class, only convertBrIdToString reads it.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 33 matches the puts below: indices 0 through 32 inclusive.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(33);

        static {
            // Index 0 holds "_all", the data binding property id that stands for every property of
            // a bound object rather than one named field.
            sKeys.put(0, "_all");
            sKeys.put(1, "address");
            sKeys.put(2, "aiNum");
            sKeys.put(3, "btnClick");
            sKeys.put(4, "buttonName");
            sKeys.put(5, "click");
            sKeys.put(6, "content");
            sKeys.put(7, "dec");
            sKeys.put(8, "emptyClick");
            sKeys.put(9, "express");
            sKeys.put(10, "expressNo");
            sKeys.put(11, "hideArrows");
            sKeys.put(12, "homeVM");
            sKeys.put(13, "layoutManagerFactory");
            sKeys.put(14, "listViewModel");
            sKeys.put(15, "marginLeft");
            sKeys.put(16, "marginRight");
            sKeys.put(17, "mobile");
            sKeys.put(18, "name");
            sKeys.put(19, "nickname");
            sKeys.put(20, "pageViewModel");
            // "payClick" at 21 comes before "payment" at 22 because uppercase C has a lower
            // character code than lowercase m. An alphabetical order that ignored case would swap
            // them.
            sKeys.put(21, "payClick");
            sKeys.put(22, "payment");
            sKeys.put(23, "portrait");
            sKeys.put(24, "price");
            sKeys.put(25, "productTotal");
            sKeys.put(26, "productUrl");
            sKeys.put(27, "reply");
            sKeys.put(28, "replyClick");
            sKeys.put(29, "toPayClick");
            sKeys.put(30, "toolbarViewModel");
            sKeys.put(31, "totals");
            // "viewModel" at 32 is the highest index, so convertBrIdToString(33) returns null.
            sKeys.put(32, "viewModel");
        }
    }

    /**
     * Reverse of the tag checks in the range methods: each accepted tag string maps to the
     * R.layout id whose local index expects that tag. For example, "layout/fragment_home_0" maps
     * to R.layout.fragment_home, which layoutIdMap maps to 50, and case 50 accepts that same tag.
     * It holds 109 keys, one per layoutIdMap entry, listed in the same order.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are the full tag text, with the "layout/" prefix and the "_0" suffix. A lookup with
         * a bare name such as "fragment_home" finds nothing, and getLayoutId returns 0.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

        static {
            // Values use the fully qualified R class of this same package. Because no other R is
            // imported, these are the same constants that layoutIdMap uses through the short name
            // R.layout.
            sKeys.put("layout/activity_home_0", com.galsario.platform.R.layout.activity_home);
            sKeys.put("layout/activity_login_0", com.galsario.platform.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.galsario.platform.R.layout.activity_main);
            sKeys.put("layout/activity_web_0", com.galsario.platform.R.layout.activity_web);
            sKeys.put("layout/adapter_attention_item_0", com.galsario.platform.R.layout.adapter_attention_item);
            sKeys.put("layout/adapter_da_ai_list_item_0", com.galsario.platform.R.layout.adapter_da_ai_list_item);
            sKeys.put("layout/adapter_da_bang_list_item_0", com.galsario.platform.R.layout.adapter_da_bang_list_item);
            sKeys.put("layout/adapter_identity_child_item_0", com.galsario.platform.R.layout.adapter_identity_child_item);
            sKeys.put("layout/adapter_identity_container_item_0", com.galsario.platform.R.layout.adapter_identity_container_item);
            sKeys.put("layout/adapter_item_base_comment_0", com.galsario.platform.R.layout.adapter_item_base_comment);
            sKeys.put("layout/adapter_item_category_message_0", com.galsario.platform.R.layout.adapter_item_category_message);
            sKeys.put("layout/adapter_item_comment_0", com.galsario.platform.R.layout.adapter_item_comment);
            sKeys.put("layout/adapter_item_order_0", com.galsario.platform.R.layout.adapter_item_order);
            sKeys.put("layout/adapter_live_item_0", com.galsario.platform.R.layout.adapter_live_item);
            sKeys.put("layout/adapter_message_item_0", com.galsario.platform.R.layout.adapter_message_item);
            sKeys.put("layout/adapter_music_download_item_0", com.galsario.platform.R.layout.adapter_music_download_item);
            sKeys.put("layout/adapter_opus_item_0", com.galsario.platform.R.layout.adapter_opus_item);
            sKeys.put("layout/adapter_product_item_0", com.galsario.platform.R.layout.adapter_product_item);
            // The key keeps the seft_support spelling of case 19. Using the self_support spelling
            // here would point the other layout's tag at the wrong resource id.
            sKeys.put("layout/adapter_product_item_seft_support_0", com.galsario.platform.R.layout.adapter_product_item_seft_support);
            sKeys.put("layout/adapter_production_download_item_0", com.galsario.platform.R.layout.adapter_production_download_item);
            sKeys.put("layout/adapter_production_item_0", com.galsario.platform.R.layout.adapter_production_item);
            sKeys.put("layout/adapter_production_op_item_0", com.galsario.platform.R.layout.adapter_production_op_item);
            sKeys.put("layout/adapter_production_search_item_0", com.galsario.platform.R.layout.adapter_production_search_item);
            sKeys.put("layout/adapter_production_time_item_0", com.galsario.platform.R.layout.adapter_production_time_item);
            sKeys.put("layout/adapter_star_level_item_0", com.galsario.platform.R.layout.adapter_star_level_item);
            sKeys.put("layout/adapter_star_prerogative_item_0", com.galsario.platform.R.layout.adapter_star_prerogative_item);
            sKeys.put("layout/adapter_star_verify_item_0", com.galsario.platform.R.layout.adapter_star_verify_item);
            sKeys.put("layout/adapter_system_msg_item_0", com.galsario.platform.R.layout.adapter_system_msg_item);
            sKeys.put("layout/adapter_user_item_0", com.galsario.platform.R.layout.adapter_user_item);
            sKeys.put("layout/adapter_video_item_0", com.galsario.platform.R.layout.adapter_video_item);
            sKeys.put("layout/adapter_vote_compete_item_0", com.galsario.platform.R.layout.adapter_vote_compete_item);
            sKeys.put("layout/adapter_vote_item_0", com.galsario.platform.R.layout.adapter_vote_item);
            sKeys.put("layout/adapter_vote_op_item_0", com.galsario.platform.R.layout.adapter_vote_op_item);
            sKeys.put("layout/common_refresh_view_0", com.galsario.platform.R.layout.common_refresh_view);
            sKeys.put("layout/fragment_about_me_identity_0", com.galsario.platform.R.layout.fragment_about_me_identity);
            sKeys.put("layout/fragment_about_me_start_0", com.galsario.platform.R.layout.fragment_about_me_start);
            sKeys.put("layout/fragment_about_us_0", com.galsario.platform.R.layout.fragment_about_us);
            sKeys.put("layout/fragment_address_0", com.galsario.platform.R.layout.fragment_address);
            sKeys.put("layout/fragment_address_list_0", com.galsario.platform.R.layout.fragment_address_list);
            sKeys.put("layout/fragment_author_details_0", com.galsario.platform.R.layout.fragment_author_details);
            sKeys.put("layout/fragment_binding_mobile_0", com.galsario.platform.R.layout.fragment_binding_mobile);
            sKeys.put("layout/fragment_category_message_0", com.galsario.platform.R.layout.fragment_category_message);
            sKeys.put("layout/fragment_category_message_list_0", com.galsario.platform.R.layout.fragment_category_message_list);
            sKeys.put("layout/fragment_category_user_0", com.galsario.platform.R.layout.fragment_category_user);
            sKeys.put("layout/fragment_da_ai_list_0", com.galsario.platform.R.layout.fragment_da_ai_list);
            sKeys.put("layout/fragment_dabang_details_0", com.galsario.platform.R.layout.fragment_dabang_details);
            sKeys.put("layout/fragment_download_list_0", com.galsario.platform.R.layout.fragment_download_list);
            sKeys.put("layout/fragment_download_production_list_0", com.galsario.platform.R.layout.fragment_download_production_list);
            sKeys.put("layout/fragment_gather_info_0", com.galsario.platform.R.layout.fragment_gather_info);
            // Last key of the first range. getLayoutId("layout/fragment_home_0") returns
            // R.layout.fragment_home, layoutIdMap gives 50, and getDataBinder1To50 accepts this
            // exact string.
            sKeys.put("layout/fragment_home_0", com.galsario.platform.R.layout.fragment_home);
            // First key of the second range. Its layout maps to 51, and (51 - 1) / 50 = 1 sends it
            // to getDataBinder51To100.
            sKeys.put("layout/fragment_information_0", com.galsario.platform.R.layout.fragment_information);
            sKeys.put("layout/fragment_live_0", com.galsario.platform.R.layout.fragment_live);
            sKeys.put("layout/fragment_load_elements_0", com.galsario.platform.R.layout.fragment_load_elements);
            sKeys.put("layout/fragment_mall_home_ad_0", com.galsario.platform.R.layout.fragment_mall_home_ad);
            sKeys.put("layout/fragment_mall_home_self_support_0", com.galsario.platform.R.layout.fragment_mall_home_self_support);
            sKeys.put("layout/fragment_message_details_list_0", com.galsario.platform.R.layout.fragment_message_details_list);
            sKeys.put("layout/fragment_message_system_0", com.galsario.platform.R.layout.fragment_message_system);
            sKeys.put("layout/fragment_mine_0", com.galsario.platform.R.layout.fragment_mine);
            sKeys.put("layout/fragment_mine_star_0", com.galsario.platform.R.layout.fragment_mine_star);
            sKeys.put("layout/fragment_music_controller_0", com.galsario.platform.R.layout.fragment_music_controller);
            sKeys.put("layout/fragment_music_download_list_0", com.galsario.platform.R.layout.fragment_music_download_list);
            sKeys.put("layout/fragment_my_attention_list_0", com.galsario.platform.R.layout.fragment_my_attention_list);
            sKeys.put("layout/fragment_my_download_list_0", com.galsario.platform.R.layout.fragment_my_download_list);
            sKeys.put("layout/fragment_my_message_list_0", com.galsario.platform.R.layout.fragment_my_message_list);
            sKeys.put("layout/fragment_my_order_0", com.galsario.platform.R.layout.fragment_my_order);
            sKeys.put("layout/fragment_my_video_list_0", com.galsario.platform.R.layout.fragment_my_video_list);
            sKeys.put("layout/fragment_open_ad_0", com.galsario.platform.R.layout.fragment_open_ad);
            sKeys.put("layout/fragment_opus_more_list_0", com.galsario.platform.R.layout.fragment_opus_more_list);
            sKeys.put("layout/fragment_order_confirm_0", com.galsario.platform.R.layout.fragment_order_confirm);
            sKeys.put("layout/fragment_order_details_0", com.galsario.platform.R.layout.fragment_order_details);
            sKeys.put("layout/fragment_order_list_0", com.galsario.platform.R.layout.fragment_order_list);
            sKeys.put("layout/fragment_pay_0", com.galsario.platform.R.layout.fragment_pay);
            sKeys.put("layout/fragment_pay_status_0", com.galsario.platform.R.layout.fragment_pay_status);
            sKeys.put("layout/fragment_product_details_0", com.galsario.platform.R.layout.fragment_product_details);
            sKeys.put("layout/fragment_production_list_0", com.galsario.platform.R.layout.fragment_production_list);
            sKeys.put("layout/fragment_search_0", com.galsario.platform.R.layout.fragment_search);
            sKeys.put("layout/fragment_search_music_list_0", com.galsario.platform.R.layout.fragment_search_music_list);
            sKeys.put("layout/fragment_search_production_list_0", com.galsario.platform.R.layout.fragment_search_production_list);
            sKeys.put("layout/fragment_settings_0", com.galsario.platform.R.layout.fragment_settings);
            // The key carries both _1 and _0. getLayoutId("layout/fragment_tab_bar_1") therefore
            // returns 0, because the key without the final _0 is absent.
            sKeys.put("layout/fragment_tab_bar_1_0", com.galsario.platform.R.layout.fragment_tab_bar_1);
            sKeys.put("layout/fragment_upload_0", com.galsario.platform.R.layout.fragment_upload);
            sKeys.put("layout/fragment_upload_status_0", com.galsario.platform.R.layout.fragment_upload_status);
            sKeys.put("layout/fragment_user_list_0", com.galsario.platform.R.layout.fragment_user_list);
            sKeys.put("layout/fragment_video_0", com.galsario.platform.R.layout.fragment_video);
            sKeys.put("layout/fragment_vote_0", com.galsario.platform.R.layout.fragment_vote);
            sKeys.put("layout/fragment_vote_details_0", com.galsario.platform.R.layout.fragment_vote_details);
            sKeys.put("layout/fragment_vote_list_0", com.galsario.platform.R.layout.fragment_vote_list);
            sKeys.put("layout/fragment_vote_single_list_0", com.galsario.platform.R.layout.fragment_vote_single_list);
            sKeys.put("layout/fragment_withdraw_0", com.galsario.platform.R.layout.fragment_withdraw);
            sKeys.put("layout/item_multi_item_0", com.galsario.platform.R.layout.item_multi_item);
            sKeys.put("layout/layout_address_empty_item_0", com.galsario.platform.R.layout.layout_address_empty_item);
            sKeys.put("layout/layout_address_item_0", com.galsario.platform.R.layout.layout_address_item);
            sKeys.put("layout/layout_address_item_02_0", com.galsario.platform.R.layout.layout_address_item_02);
            sKeys.put("layout/layout_base_button_0", com.galsario.platform.R.layout.layout_base_button);
            sKeys.put("layout/layout_list_view_0", com.galsario.platform.R.layout.layout_list_view);
            sKeys.put("layout/layout_order_bottom_panel_0", com.galsario.platform.R.layout.layout_order_bottom_panel);
            sKeys.put("layout/layout_order_express_0", com.galsario.platform.R.layout.layout_order_express);
            sKeys.put("layout/layout_order_info_0", com.galsario.platform.R.layout.layout_order_info);
            sKeys.put("layout/layout_pay_mode_0", com.galsario.platform.R.layout.layout_pay_mode);
            sKeys.put("layout/layout_product_info_0", com.galsario.platform.R.layout.layout_product_info);
            sKeys.put("layout/layout_product_num_panel_0", com.galsario.platform.R.layout.layout_product_num_panel);
            sKeys.put("layout/layout_refresh_list_edit_view_0", com.galsario.platform.R.layout.layout_refresh_list_edit_view);
            sKeys.put("layout/layout_refresh_list_view_0", com.galsario.platform.R.layout.layout_refresh_list_view);
            sKeys.put("layout/layout_reply_0", com.galsario.platform.R.layout.layout_reply);
            sKeys.put("layout/layout_toolbar_0", com.galsario.platform.R.layout.layout_toolbar);
            sKeys.put("layout/layout_toolbar_02_0", com.galsario.platform.R.layout.layout_toolbar_02);
            sKeys.put("layout/layout_toolbar_03_0", com.galsario.platform.R.layout.layout_toolbar_03);
            sKeys.put("layout/layout_toolbar_edit_0", com.galsario.platform.R.layout.layout_toolbar_edit);
            // Final key, for index 109. A layout added to layoutIdMap needs a matching key here
            // too; otherwise getLayoutId returns 0 for its tag even though getDataBinder can bind
            // it.
            sKeys.put("layout/layout_wait_pay_0", com.galsario.platform.R.layout.layout_wait_pay);
        }
    }
}
