/*
 * Maps string resource names to fixed int IDs, as public static final constants on one final class
 * with no behaviour. Because they are compile-time constants, any code that reads them gets the
 * literal value inlined, so changing a value here does not update code that was built against the
 * old one.
 */
package com.mikepenz.iconics.typeface.library.googlematerial;

/**
 * Each name corresponds to one string resource entry. The values all share the upper half 0x7f11
 * and rise in the same order as the names sort alphabetically, so a new entry slotted between two
 * names would need a value between theirs.
 */
public final class R$string {
	/**
	 * The abc_ entries are numbered without gaps: 0x7f110000 here up to 0x7f11001a for the toolbar
	 * entry is 27 consecutive values for 27 names.
	 */
	public static final int abc_action_bar_home_description = 0x7f110000;
	public static final int abc_action_bar_up_description = 0x7f110001;
	public static final int abc_action_menu_overflow_description = 0x7f110002;
	public static final int abc_action_mode_done = 0x7f110003;
	public static final int abc_activity_chooser_view_see_all = 0x7f110004;
	public static final int abc_activitychooserview_choose_application = 0x7f110005;
	public static final int abc_capital_off = 0x7f110006;
	public static final int abc_capital_on = 0x7f110007;
	public static final int abc_menu_alt_shortcut_label = 0x7f110008;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
	public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
	public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
	public static final int abc_menu_function_shortcut_label = 0x7f11000c;
	public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
	public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
	public static final int abc_menu_space_shortcut_label = 0x7f11000f;
	public static final int abc_menu_sym_shortcut_label = 0x7f110010;
	public static final int abc_prepend_shortcut_label = 0x7f110011;
	public static final int abc_search_hint = 0x7f110012;
	public static final int abc_searchview_description_clear = 0x7f110013;
	public static final int abc_searchview_description_query = 0x7f110014;
	public static final int abc_searchview_description_search = 0x7f110015;
	public static final int abc_searchview_description_submit = 0x7f110016;
	public static final int abc_searchview_description_voice = 0x7f110017;
	public static final int abc_shareactionprovider_share_with = 0x7f110018;
	public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
	public static final int abc_toolbar_collapse_description = 0x7f11001a;
	/**
	 * After the abc_ block the numbering jumps from 0x7f11001a to 0x7f11004f, and later steps such
	 * as 0x7f110050 to 0x7f110053 are also uneven. So an ID cannot be computed from its
	 * neighbour's value.
	 */
	public static final int define_AndroidIconics = 0x7f11004f;
	public static final int define_GoogleMaterialDesignIcons = 0x7f110050;
	public static final int define_font_GoogleMaterial = 0x7f110053;
	/**
	 * The three processor entries are consecutive, 0x7f110155 to 0x7f110157, so they are adjacent
	 * in the numbering.
	 */
	public static final int define_processor_blink_alpha = 0x7f110155;
	public static final int define_processor_blink_scale = 0x7f110156;
	public static final int define_processor_spin = 0x7f110157;
	/**
	 * Two version-named entries sit here, 0x7f110195 and 0x7f110198, three apart.
	 */
	public static final int googlematerial_version = 0x7f110195;
	public static final int iconics_lib_version = 0x7f110198;
	/**
	 * Eleven library_AndroidIconics_ fields run consecutively from 0x7f1101fa to 0x7f110204.
	 */
	public static final int library_AndroidIconics_author = 0x7f1101fa;
	public static final int library_AndroidIconics_authorWebsite = 0x7f1101fb;
	public static final int library_AndroidIconics_isOpenSource = 0x7f1101fc;
	public static final int library_AndroidIconics_libraryDescription = 0x7f1101fd;
	public static final int library_AndroidIconics_libraryName = 0x7f1101fe;
	public static final int library_AndroidIconics_libraryVersion = 0x7f1101ff;
	public static final int library_AndroidIconics_libraryWebsite = 0x7f110200;
	public static final int library_AndroidIconics_licenseId = 0x7f110201;
	public static final int library_AndroidIconics_owner = 0x7f110202;
	public static final int library_AndroidIconics_repositoryLink = 0x7f110203;
	public static final int library_AndroidIconics_year = 0x7f110204;
	/**
	 * The GoogleMaterialDesignIcons group runs 0x7f1102bc to 0x7f1102c4, nine values. It has no
	 * owner or year field, unlike the AndroidIconics group above.
	 */
	public static final int library_GoogleMaterialDesignIcons_author = 0x7f1102bc;
	public static final int library_GoogleMaterialDesignIcons_authorWebsite = 0x7f1102bd;
	public static final int library_GoogleMaterialDesignIcons_isOpenSource = 0x7f1102be;
	public static final int library_GoogleMaterialDesignIcons_libraryDescription = 0x7f1102bf;
	public static final int library_GoogleMaterialDesignIcons_libraryName = 0x7f1102c0;
	public static final int library_GoogleMaterialDesignIcons_libraryVersion = 0x7f1102c1;
	public static final int library_GoogleMaterialDesignIcons_libraryWebsite = 0x7f1102c2;
	public static final int library_GoogleMaterialDesignIcons_licenseId = 0x7f1102c3;
	public static final int library_GoogleMaterialDesignIcons_repositoryLink = 0x7f1102c4;
	/**
	 * The last two IDs, 0x7f110c53 and 0x7f110c54, are the highest values in the class.
	 */
	public static final int search_menu_title = 0x7f110c53;
	public static final int status_bar_notification_info_overflow = 0x7f110c54;

	/**
	 * Every member above is static, so an instance made here carries no state of its own.
	 */
	public R$string() {
	}
}
