/*
 * Pairs each string-resource name with an int, one public static field per name, with no methods
 * and only a private constructor. Callers read a field and pass the number to whatever performs
 * the lookup; nothing here turns an id into text. Declarations follow ASCII order of the names, so
 * uppercase letters and underscore sort before lowercase, and each value is larger than the one
 * declared before it. The fields are not final, so every read fetches the current value at run
 * time instead of a constant copied into the calling class.
 */
package com.miderix.exercisegen;

/**
 * Identifiers of the string resources.
 */
public final class R$string {

  /**
   * With the final class modifier, this private constructor keeps code outside the class from
   * creating an instance or a subclass. Every member is static, so an instance would hold no state
   * of its own.
   */
  private R$string() {

  }

  /**
   * First field and lowest value, 2131951616. None of these fields is final, so none is a
   * compile-time constant. They cannot be used as switch case labels or annotation arguments, and
   * any code may assign a new value that every later reader then sees.
   */
  public static int abc_action_bar_home_description = 2131951616;

  /**
   * Inside this opening run the values step by exactly one: 2131951616, 2131951617, 2131951618 and
   * so on. The next id equals the previous plus one only within an unbroken run; later fields show
   * gaps.
   */
  public static int abc_action_bar_up_description = 2131951617;

  public static int abc_action_menu_overflow_description = 2131951618;

  public static int abc_action_mode_done = 2131951619;

  public static int abc_activity_chooser_view_see_all = 2131951620;

  public static int abc_activitychooserview_choose_application = 2131951621;

  /**
   * capital_off gets 2131951622 and capital_on gets 2131951623 because "off" spells before "on".
   * Values follow the spelling of names, not any pairing of meaning.
   */
  public static int abc_capital_off = 2131951622;

  public static int abc_capital_on = 2131951623;

  public static int abc_menu_alt_shortcut_label = 2131951624;

  public static int abc_menu_ctrl_shortcut_label = 2131951625;

  public static int abc_menu_delete_shortcut_label = 2131951626;

  public static int abc_menu_enter_shortcut_label = 2131951627;

  public static int abc_menu_function_shortcut_label = 2131951628;

  public static int abc_menu_meta_shortcut_label = 2131951629;

  public static int abc_menu_shift_shortcut_label = 2131951630;

  public static int abc_menu_space_shortcut_label = 2131951631;

  public static int abc_menu_sym_shortcut_label = 2131951632;

  public static int abc_prepend_shortcut_label = 2131951633;

  public static int abc_search_hint = 2131951634;

  public static int abc_searchview_description_clear = 2131951635;

  public static int abc_searchview_description_query = 2131951636;

  public static int abc_searchview_description_search = 2131951637;

  public static int abc_searchview_description_submit = 2131951638;

  public static int abc_searchview_description_voice = 2131951639;

  public static int abc_shareactionprovider_share_with = 2131951640;

  public static int abc_shareactionprovider_share_with_application = 2131951641;

  public static int abc_toolbar_collapse_description = 2131951642;

  /**
   * Every "abc_" name precedes this one because 'c' sorts before 'o'. The run continues without a
   * gap, 2131951642 then 2131951643.
   */
  public static int aboutlibrary_lib_version = 2131951643;

  public static int action_about = 2131951644;

  public static int action_appGuide = 2131951645;

  public static int action_debug = 2131951646;

  public static int action_otherApps = 2131951647;

  public static int action_premium = 2131951648;

  public static int action_report = 2131951649;

  public static int action_settings = 2131951650;

  public static int action_shareThisApp = 2131951651;

  public static int action_userFeedback = 2131951652;

  public static int androidx_startup = 2131951653;

  /**
   * The appGuide_ names come before app_codename because uppercase 'G' (code 71) sorts before
   * underscore (code 95). The same rule holds throughout the class, so a mixed-case name can land
   * far from a lowercase name that looks similar.
   */
  public static int appGuide_continue = 2131951654;

  public static int appGuide_continue_for_free = 2131951655;

  public static int appGuide_done = 2131951656;

  public static int appGuide_skip = 2131951657;

  public static int appGuide_slideExercise_description = 2131951658;

  public static int appGuide_slideExercise_title = 2131951659;

  public static int appGuide_slideSolver_description = 2131951660;

  public static int appGuide_slideSolver_title = 2131951661;

  public static int appGuide_slideTutorial_description = 2131951662;

  public static int appGuide_slideTutorial_title = 2131951663;

  public static int app_codename = 2131951664;

  public static int app_intro_back_button = 2131951665;

  public static int app_intro_done_button = 2131951666;

  public static int app_intro_image_content_description = 2131951667;

  public static int app_intro_next_button = 2131951668;

  public static int app_intro_skip_button = 2131951669;

  /**
   * app_name (2131951670) precedes app_name_two_lines (2131951671) because a name that is a prefix
   * of another sorts first. appbar_scrolling_view_behavior (2131951672) follows every app_ name
   * because underscore (95) sorts before 'b' (98).
   */
  public static int app_name = 2131951670;

  public static int app_name_two_lines = 2131951671;

  public static int appbar_scrolling_view_behavior = 2131951672;

  /**
   * This field and the fifteen after it share one prefix and fill sixteen consecutive values,
   * 2131951673 through 2131951688.
   */
  public static int applovin_ad_unit_id_banner = 2131951673;

  public static int applovin_ad_unit_id_interstitial = 2131951674;

  public static int applovin_ad_unit_id_mrec = 2131951675;

  public static int applovin_ad_unit_id_rewarded = 2131951676;

  public static int applovin_agree_message = 2131951677;

  public static int applovin_alt_privacy_policy_text = 2131951678;

  public static int applovin_continue_button_text = 2131951679;

  public static int applovin_creative_debugger_disabled_text = 2131951680;

  public static int applovin_creative_debugger_no_ads_text = 2131951681;

  public static int applovin_list_item_image_description = 2131951682;

  public static int applovin_pp_and_tos_title = 2131951683;

  public static int applovin_pp_title = 2131951684;

  public static int applovin_privacy_policy_text = 2131951685;

  public static int applovin_sdk_key = 2131951686;

  public static int applovin_terms_of_service_text = 2131951687;

  public static int applovin_terms_of_use_text = 2131951688;

  public static int autofill = 2131951689;

  public static int bottom_sheet_behavior = 2131951690;

  public static int bottomsheet_action_collapse = 2131951691;

  public static int bottomsheet_action_expand = 2131951692;

  public static int bottomsheet_action_expand_halfway = 2131951693;

  public static int bottomsheet_drag_handle_clicked = 2131951694;

  public static int bottomsheet_drag_handle_content_description = 2131951695;

  public static int button_generate_next = 2131951696;

  public static int button_openSourceLicenses = 2131951697;

  public static int button_privacyPolicy = 2131951698;

  public static int button_solve = 2131951699;

  public static int call_notification_answer_action = 2131951700;

  public static int call_notification_answer_video_action = 2131951701;

  public static int call_notification_decline_action = 2131951702;

  public static int call_notification_hang_up_action = 2131951703;

  public static int call_notification_incoming_text = 2131951704;

  public static int call_notification_ongoing_text = 2131951705;

  public static int call_notification_screening_text = 2131951706;

  public static int character_counter_content_description = 2131951707;

  public static int character_counter_overflowed_content_description = 2131951708;

  public static int character_counter_pattern = 2131951709;

  public static int clear_text_end_icon_content_description = 2131951710;

  public static int close_drawer = 2131951711;

  public static int close_sheet = 2131951712;

  /**
   * The fifteen fields with this common_ prefix take consecutive values from 2131951713 to
   * 2131951727. Within the group, enable, install and update each appear as _button, _text and
   * _title in that spelling order.
   */
  public static int common_google_play_services_enable_button = 2131951713;

  public static int common_google_play_services_enable_text = 2131951714;

  public static int common_google_play_services_enable_title = 2131951715;

  public static int common_google_play_services_install_button = 2131951716;

  public static int common_google_play_services_install_text = 2131951717;

  public static int common_google_play_services_install_title = 2131951718;

  public static int common_google_play_services_notification_channel_name = 2131951719;

  public static int common_google_play_services_notification_ticker = 2131951720;

  public static int common_google_play_services_unknown_issue = 2131951721;

  public static int common_google_play_services_unsupported_text = 2131951722;

  public static int common_google_play_services_update_button = 2131951723;

  public static int common_google_play_services_update_text = 2131951724;

  public static int common_google_play_services_update_title = 2131951725;

  public static int common_google_play_services_updating_text = 2131951726;

  public static int common_google_play_services_wear_update_text = 2131951727;

  public static int common_open_on_phone = 2131951728;

  public static int common_signin_button_text = 2131951729;

  public static int common_signin_button_text_long = 2131951730;

  /**
   * The previous field holds 2131951730 and this one holds 2131951732, so no field here has
   * 2131951731. The sequence has holes, so code must not treat every integer between the first and
   * last value as an id that belongs to a field.
   */
  public static int contactInfo = 2131951732;

  public static int copy = 2131951733;

  public static int copy_toast_msg = 2131951734;

  public static int copyright = 2131951735;

  public static int default_error_message = 2131951736;

  public static int default_popup_window_title = 2131951737;

  /**
   * The define_ fields do not step by one: 2131951738, 2131951739, then 2131951742 and 2131951745,
   * gaps of three each time.
   */
  public static int define_AboutLibraries = 2131951738;

  public static int define_fastadapter = 2131951739;

  public static int define_license_ReTeX = 2131951742;

  public static int define_plu_ReTeX = 2131951745;

  /**
   * The value jumps from 2131951745 to 2131951963, skipping 217 integers that no field here holds.
   */
  public static int dropdown_menu = 2131951963;

  public static int error_a11y_label = 2131951964;

  public static int error_icon_content_description = 2131951965;

  /**
   * The five exercise_level_ fields are easy 2131951966, hard 2131951967, label 2131951968, medium
   * 2131951969 and unspecified 2131951970. Spelling order puts hard before medium, so comparing
   * these ids does not rank difficulty.
   */
  public static int exercise_level_easy = 2131951966;

  public static int exercise_level_hard = 2131951967;

  public static int exercise_level_label = 2131951968;

  public static int exercise_level_medium = 2131951969;

  public static int exercise_level_unspecified = 2131951970;

  public static int expand_button_title = 2131951971;

  public static int exposed_dropdown_menu_content_description = 2131951972;

  public static int fab_transformation_scrim_behavior = 2131951973;

  public static int fab_transformation_sheet_behavior = 2131951974;

  public static int fallback_menu_item_copy_link = 2131951975;

  public static int fallback_menu_item_open_in_browser = 2131951976;

  public static int fallback_menu_item_share_link = 2131951977;

  public static int fastadapter_lib_version = 2131951978;

  public static int fcm_fallback_notification_channel_label = 2131951979;

  /**
   * Follows fcm_fallback_notification_channel_label (2131951979) with a gap of eight; the values
   * from 2131951980 to 2131951986 belong to no field in this class.
   */
  public static int hide_bottom_view_on_scroll_behavior = 2131951987;

  public static int ia_ad_identifier = 2131951988;

  public static int ia_skip_rewarded_dialog_close_button = 2131951989;

  public static int ia_skip_rewarded_dialog_keep_watching = 2131951990;

  public static int ia_skip_rewarded_dialog_sub_title = 2131951991;

  public static int ia_skip_rewarded_dialog_title = 2131951992;

  public static int ia_str_video_error = 2131951993;

  public static int ia_video_app_info_text = 2131951994;

  public static int ia_video_before_skip_format = 2131951995;

  public static int ia_video_install_now_text = 2131951996;

  public static int ia_video_instant_install_text = 2131951997;

  public static int ia_video_skip_text = 2131951998;

  public static int icon_content_description = 2131951999;

  public static int in_progress = 2131952000;

  public static int indeterminate = 2131952001;

  /**
   * The four input_ fields sit far apart: exponent 2131952095, mantissa 2131952154,
   * number_of_elements 2131952158 and variant 2131952241. Nearness of names says nothing about
   * nearness of values.
   */
  public static int input_exponent = 2131952095;

  public static int input_mantissa = 2131952154;

  public static int input_number_of_elements = 2131952158;

  public static int input_variant = 2131952241;

  public static int item_view_role_description = 2131952259;

  /**
   * The 21 language_ fields occupy an unbroken run from 2131952260 (auto) to 2131952280 (uk).
   * Subtracting 2131952260 gives an offset of 0 for auto, 3 for en and 20 for uk. Those offsets
   * hold only as long as no language_ name is added or removed.
   */
  public static int language_auto = 2131952260;

  public static int language_be = 2131952261;

  public static int language_de = 2131952262;

  public static int language_en = 2131952263;

  public static int language_en_AU = 2131952264;

  public static int language_en_UK = 2131952265;

  public static int language_en_US = 2131952266;

  /**
   * language_es (2131952267) comes before language_es_CR (2131952268) because the shorter name is
   * a prefix of the longer. The regional variants that follow sort by their uppercase suffixes,
   * CR, GT, HN, MX, NI, PA, US.
   */
  public static int language_es = 2131952267;

  public static int language_es_CR = 2131952268;

  public static int language_es_GT = 2131952269;

  public static int language_es_HN = 2131952270;

  public static int language_es_MX = 2131952271;

  public static int language_es_NI = 2131952272;

  public static int language_es_PA = 2131952273;

  public static int language_es_US = 2131952274;

  public static int language_fr = 2131952275;

  public static int language_it = 2131952276;

  public static int language_pl = 2131952277;

  public static int language_pt = 2131952278;

  public static int language_ru = 2131952279;

  public static int language_uk = 2131952280;

  public static int later = 2131952281;

  /**
   * The 11 library_AboutLibraries_ fields (2131952282 to 2131952292) and the 8 library_ReTeX_
   * fields (2131952293 to 2131952300) precede library_fastadapter_ because uppercase 'A' and 'R'
   * sort before lowercase 'f'.
   */
  public static int library_AboutLibraries_author = 2131952282;

  public static int library_AboutLibraries_authorWebsite = 2131952283;

  public static int library_AboutLibraries_isOpenSource = 2131952284;

  public static int library_AboutLibraries_libraryDescription = 2131952285;

  public static int library_AboutLibraries_libraryName = 2131952286;

  public static int library_AboutLibraries_libraryVersion = 2131952287;

  public static int library_AboutLibraries_libraryWebsite = 2131952288;

  public static int library_AboutLibraries_licenseId = 2131952289;

  public static int library_AboutLibraries_owner = 2131952290;

  public static int library_AboutLibraries_repositoryLink = 2131952291;

  public static int library_AboutLibraries_year = 2131952292;

  public static int library_ReTeX_author = 2131952293;

  public static int library_ReTeX_authorWebsite = 2131952294;

  public static int library_ReTeX_isOpenSource = 2131952295;

  public static int library_ReTeX_libraryDescription = 2131952296;

  public static int library_ReTeX_libraryName = 2131952297;

  public static int library_ReTeX_libraryWebsite = 2131952298;

  public static int library_ReTeX_licenseIds = 2131952299;

  public static int library_ReTeX_repositoryLink = 2131952300;

  /**
   * The value jumps from 2131952300 to 2131954321, a gap of 2020 integers, before the 11
   * fastadapter fields run consecutively to 2131954331.
   */
  public static int library_fastadapter_author = 2131954321;

  public static int library_fastadapter_authorWebsite = 2131954322;

  public static int library_fastadapter_isOpenSource = 2131954323;

  public static int library_fastadapter_libraryDescription = 2131954324;

  public static int library_fastadapter_libraryName = 2131954325;

  public static int library_fastadapter_libraryVersion = 2131954326;

  public static int library_fastadapter_libraryWebsite = 2131954327;

  public static int library_fastadapter_licenseId = 2131954328;

  public static int library_fastadapter_owner = 2131954329;

  public static int library_fastadapter_repositoryLink = 2131954330;

  public static int library_fastadapter_year = 2131954331;

  /**
   * Four consecutive values, 2131954513 to 2131954516, all under the license_ReTeX_ prefix,
   * ordered Description, Name, ShortDescription, Website.
   */
  public static int license_ReTeX_licenseDescription = 2131954513;

  public static int license_ReTeX_licenseName = 2131954514;

  public static int license_ReTeX_licenseShortDescription = 2131954515;

  public static int license_ReTeX_licenseWebsite = 2131954516;

  /**
   * The m3_ names precede m3c_ because underscore (95) sorts before 'c' (99). Both precede
   * material_ because the digit '3' (51) sorts before 'a' (97).
   */
  public static int m3_exceed_max_badge_text_suffix = 2131954525;

  public static int m3_ref_typeface_brand_medium = 2131954526;

  public static int m3_ref_typeface_brand_regular = 2131954527;

  public static int m3_ref_typeface_plain_medium = 2131954528;

  public static int m3_ref_typeface_plain_regular = 2131954529;

  /**
   * Eleven m3_sys_motion_easing_ fields take consecutive values 2131954530 to 2131954540. The bare
   * name for each curve sorts before its _accelerate and _decelerate forms.
   */
  public static int m3_sys_motion_easing_emphasized = 2131954530;

  public static int m3_sys_motion_easing_emphasized_accelerate = 2131954531;

  public static int m3_sys_motion_easing_emphasized_decelerate = 2131954532;

  public static int m3_sys_motion_easing_emphasized_path_data = 2131954533;

  public static int m3_sys_motion_easing_legacy = 2131954534;

  public static int m3_sys_motion_easing_legacy_accelerate = 2131954535;

  public static int m3_sys_motion_easing_legacy_decelerate = 2131954536;

  public static int m3_sys_motion_easing_linear = 2131954537;

  public static int m3_sys_motion_easing_standard = 2131954538;

  public static int m3_sys_motion_easing_standard_accelerate = 2131954539;

  public static int m3_sys_motion_easing_standard_decelerate = 2131954540;

  /**
   * The m3c_ fields fill 57 consecutive values, 2131954541 to 2131954597, with no gaps inside the
   * group.
   */
  public static int m3c_bottom_sheet_collapse_description = 2131954541;

  public static int m3c_bottom_sheet_dismiss_description = 2131954542;

  public static int m3c_bottom_sheet_drag_handle_description = 2131954543;

  public static int m3c_bottom_sheet_expand_description = 2131954544;

  public static int m3c_bottom_sheet_pane_title = 2131954545;

  public static int m3c_date_input_headline = 2131954546;

  public static int m3c_date_input_headline_description = 2131954547;

  public static int m3c_date_input_invalid_for_pattern = 2131954548;

  public static int m3c_date_input_invalid_not_allowed = 2131954549;

  public static int m3c_date_input_invalid_year_range = 2131954550;

  public static int m3c_date_input_label = 2131954551;

  public static int m3c_date_input_no_input_description = 2131954552;

  public static int m3c_date_input_title = 2131954553;

  public static int m3c_date_picker_headline = 2131954554;

  public static int m3c_date_picker_headline_description = 2131954555;

  public static int m3c_date_picker_navigate_to_year_description = 2131954556;

  public static int m3c_date_picker_no_selection_description = 2131954557;

  public static int m3c_date_picker_scroll_to_earlier_years = 2131954558;

  public static int m3c_date_picker_scroll_to_later_years = 2131954559;

  public static int m3c_date_picker_switch_to_calendar_mode = 2131954560;

  public static int m3c_date_picker_switch_to_day_selection = 2131954561;

  public static int m3c_date_picker_switch_to_input_mode = 2131954562;

  public static int m3c_date_picker_switch_to_next_month = 2131954563;

  public static int m3c_date_picker_switch_to_previous_month = 2131954564;

  public static int m3c_date_picker_switch_to_year_selection = 2131954565;

  public static int m3c_date_picker_title = 2131954566;

  public static int m3c_date_picker_today_description = 2131954567;

  public static int m3c_date_picker_year_picker_pane_title = 2131954568;

  public static int m3c_date_range_input_invalid_range_input = 2131954569;

  public static int m3c_date_range_input_title = 2131954570;

  public static int m3c_date_range_picker_day_in_range = 2131954571;

  public static int m3c_date_range_picker_end_headline = 2131954572;

  public static int m3c_date_range_picker_scroll_to_next_month = 2131954573;

  public static int m3c_date_range_picker_scroll_to_previous_month = 2131954574;

  public static int m3c_date_range_picker_start_headline = 2131954575;

  public static int m3c_date_range_picker_title = 2131954576;

  public static int m3c_dialog = 2131954577;

  public static int m3c_dropdown_menu_collapsed = 2131954578;

  public static int m3c_dropdown_menu_expanded = 2131954579;

  public static int m3c_dropdown_menu_toggle = 2131954580;

  public static int m3c_search_bar_search = 2131954581;

  public static int m3c_snackbar_dismiss = 2131954582;

  public static int m3c_suggestions_available = 2131954583;

  /**
   * In the m3c_time_picker_ group, am is 2131954584 and pm is 2131954595. Eleven other names fall
   * between them by spelling, so the two are not adjacent.
   */
  public static int m3c_time_picker_am = 2131954584;

  public static int m3c_time_picker_hour = 2131954585;

  public static int m3c_time_picker_hour_24h_suffix = 2131954586;

  public static int m3c_time_picker_hour_selection = 2131954587;

  public static int m3c_time_picker_hour_suffix = 2131954588;

  public static int m3c_time_picker_hour_text_field = 2131954589;

  public static int m3c_time_picker_minute = 2131954590;

  public static int m3c_time_picker_minute_selection = 2131954591;

  public static int m3c_time_picker_minute_suffix = 2131954592;

  public static int m3c_time_picker_minute_text_field = 2131954593;

  public static int m3c_time_picker_period_toggle_description = 2131954594;

  public static int m3c_time_picker_pm = 2131954595;

  public static int m3c_tooltip_long_press_label = 2131954596;

  public static int m3c_tooltip_pane_description = 2131954597;

  /**
   * Twenty-two material_ fields run consecutively from 2131954598 to 2131954619.
   * mc2_snackbar_pane_title follows at 2131954620 because 'c' sorts after 'a'.
   */
  public static int material_clock_display_divider = 2131954598;

  public static int material_clock_toggle_content_description = 2131954599;

  public static int material_hour_24h_suffix = 2131954600;

  public static int material_hour_selection = 2131954601;

  public static int material_hour_suffix = 2131954602;

  public static int material_minute_selection = 2131954603;

  public static int material_minute_suffix = 2131954604;

  public static int material_motion_easing_accelerated = 2131954605;

  public static int material_motion_easing_decelerated = 2131954606;

  public static int material_motion_easing_emphasized = 2131954607;

  public static int material_motion_easing_linear = 2131954608;

  public static int material_motion_easing_standard = 2131954609;

  public static int material_slider_range_end = 2131954610;

  public static int material_slider_range_start = 2131954611;

  public static int material_slider_value = 2131954612;

  public static int material_timepicker_am = 2131954613;

  public static int material_timepicker_clock_mode_description = 2131954614;

  public static int material_timepicker_hour = 2131954615;

  public static int material_timepicker_minute = 2131954616;

  public static int material_timepicker_pm = 2131954617;

  public static int material_timepicker_select_time = 2131954618;

  public static int material_timepicker_text_input_mode_description = 2131954619;

  public static int mc2_snackbar_pane_title = 2131954620;

  /**
   * The mtrl_ group is the largest unbroken run in the class, 62 values from 2131954621 to
   * 2131954682.
   */
  public static int mtrl_badge_numberless_content_description = 2131954621;

  public static int mtrl_checkbox_button_icon_path_checked = 2131954622;

  public static int mtrl_checkbox_button_icon_path_group_name = 2131954623;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 2131954624;

  public static int mtrl_checkbox_button_icon_path_name = 2131954625;

  public static int mtrl_checkbox_button_path_checked = 2131954626;

  public static int mtrl_checkbox_button_path_group_name = 2131954627;

  public static int mtrl_checkbox_button_path_name = 2131954628;

  public static int mtrl_checkbox_button_path_unchecked = 2131954629;

  public static int mtrl_checkbox_state_description_checked = 2131954630;

  public static int mtrl_checkbox_state_description_indeterminate = 2131954631;

  public static int mtrl_checkbox_state_description_unchecked = 2131954632;

  public static int mtrl_chip_close_icon_content_description = 2131954633;

  public static int mtrl_exceed_max_badge_number_content_description = 2131954634;

  public static int mtrl_exceed_max_badge_number_suffix = 2131954635;

  public static int mtrl_picker_a11y_next_month = 2131954636;

  public static int mtrl_picker_a11y_prev_month = 2131954637;

  public static int mtrl_picker_announce_current_range_selection = 2131954638;

  public static int mtrl_picker_announce_current_selection = 2131954639;

  public static int mtrl_picker_announce_current_selection_none = 2131954640;

  public static int mtrl_picker_cancel = 2131954641;

  public static int mtrl_picker_confirm = 2131954642;

  public static int mtrl_picker_date_header_selected = 2131954643;

  public static int mtrl_picker_date_header_title = 2131954644;

  public static int mtrl_picker_date_header_unselected = 2131954645;

  public static int mtrl_picker_day_of_week_column_header = 2131954646;

  public static int mtrl_picker_end_date_description = 2131954647;

  public static int mtrl_picker_invalid_format = 2131954648;

  public static int mtrl_picker_invalid_format_example = 2131954649;

  public static int mtrl_picker_invalid_format_use = 2131954650;

  public static int mtrl_picker_invalid_range = 2131954651;

  public static int mtrl_picker_navigate_to_current_year_description = 2131954652;

  public static int mtrl_picker_navigate_to_year_description = 2131954653;

  public static int mtrl_picker_out_of_range = 2131954654;

  public static int mtrl_picker_range_header_only_end_selected = 2131954655;

  public static int mtrl_picker_range_header_only_start_selected = 2131954656;

  public static int mtrl_picker_range_header_selected = 2131954657;

  public static int mtrl_picker_range_header_title = 2131954658;

  public static int mtrl_picker_range_header_unselected = 2131954659;

  public static int mtrl_picker_save = 2131954660;

  public static int mtrl_picker_start_date_description = 2131954661;

  public static int mtrl_picker_text_input_date_hint = 2131954662;

  public static int mtrl_picker_text_input_date_range_end_hint = 2131954663;

  public static int mtrl_picker_text_input_date_range_start_hint = 2131954664;

  public static int mtrl_picker_text_input_day_abbr = 2131954665;

  public static int mtrl_picker_text_input_month_abbr = 2131954666;

  public static int mtrl_picker_text_input_year_abbr = 2131954667;

  public static int mtrl_picker_today_description = 2131954668;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 2131954669;

  public static int mtrl_picker_toggle_to_day_selection = 2131954670;

  public static int mtrl_picker_toggle_to_text_input_mode = 2131954671;

  public static int mtrl_picker_toggle_to_year_selection = 2131954672;

  public static int mtrl_switch_thumb_group_name = 2131954673;

  public static int mtrl_switch_thumb_path_checked = 2131954674;

  public static int mtrl_switch_thumb_path_morphing = 2131954675;

  public static int mtrl_switch_thumb_path_name = 2131954676;

  public static int mtrl_switch_thumb_path_pressed = 2131954677;

  public static int mtrl_switch_thumb_path_unchecked = 2131954678;

  public static int mtrl_switch_track_decoration_path = 2131954679;

  public static int mtrl_switch_track_path = 2131954680;

  public static int mtrl_timepicker_cancel = 2131954681;

  public static int mtrl_timepicker_confirm = 2131954682;

  public static int native_body = 2131954683;

  public static int native_headline = 2131954684;

  public static int native_media_view = 2131954685;

  public static int navigation_menu = 2131954686;

  public static int not_selected = 2131954687;

  public static int not_set = 2131954688;

  public static int notifications_permission_confirm = 2131954689;

  public static int notifications_permission_decline = 2131954690;

  public static int notifications_permission_title = 2131954691;

  public static int offline_dialog_image_description = 2131954692;

  public static int offline_dialog_text = 2131954693;

  public static int offline_notification_title = 2131954694;

  public static int offline_notification_title_with_advertiser = 2131954695;

  public static int offline_opt_in_confirm = 2131954696;

  public static int offline_opt_in_decline = 2131954697;

  public static int offline_opt_in_message = 2131954698;

  public static int offline_opt_in_title = 2131954699;

  /**
   * The value jumps from 2131954699 to 2131954818, skipping 118 integers, before the six
   * other_apps_ fields.
   */
  public static int other_apps_default_description = 2131954818;

  public static int other_apps_default_name = 2131954819;

  public static int other_apps_default_packageName = 2131954820;

  public static int other_apps_polskiekoncowki_description = 2131954821;

  public static int other_apps_polskiekoncowki_name = 2131954822;

  public static int other_apps_polskiekoncowki_package = 2131954823;

  public static int password_toggle_content_description = 2131954824;

  public static int path_password_eye = 2131954825;

  public static int path_password_eye_mask_strike_through = 2131954826;

  public static int path_password_eye_mask_visible = 2131954827;

  public static int path_password_strike_through = 2131954828;

  /**
   * Seventeen pref_ fields run from 2131954829 to 2131954845. The three pref_ui_mode_label_ values
   * are auto 2131954842, dark 2131954843 and light 2131954844, in spelling order.
   */
  public static int pref_category_display = 2131954829;

  public static int pref_category_general = 2131954830;

  public static int pref_category_privacy = 2131954831;

  public static int pref_consent = 2131954832;

  public static int pref_consent_failed_to_display = 2131954833;

  public static int pref_consent_summary = 2131954834;

  public static int pref_keep_screen_on = 2131954835;

  public static int pref_keep_screen_on_summary = 2131954836;

  public static int pref_language = 2131954837;

  public static int pref_language_summary = 2131954838;

  public static int pref_notifications = 2131954839;

  public static int pref_notifications_summary = 2131954840;

  public static int pref_ui_mode = 2131954841;

  public static int pref_ui_mode_label_auto = 2131954842;

  public static int pref_ui_mode_label_dark = 2131954843;

  public static int pref_ui_mode_label_light = 2131954844;

  public static int pref_ui_mode_summary = 2131954845;

  /**
   * preference_copied follows pref_ui_mode_summary because underscore (95) sorts before 'e' (101).
   * The premium_ names come next because "pref" sorts before "prem".
   */
  public static int preference_copied = 2131954846;

  public static int premium_features_app_dev_support = 2131954847;

  public static int premium_features_header = 2131954848;

  public static int premium_features_level_selection = 2131954849;

  public static int premium_features_list_of_exercises = 2131954850;

  public static int premium_features_no_ads = 2131954851;

  public static int premium_features_share_exercise = 2131954852;

  public static int premium_features_solver = 2131954853;

  public static int price_change_button_text = 2131954854;

  public static int price_change_header = 2131954855;

  public static int price_change_later = 2131954856;

  public static int price_change_text = 2131954857;

  public static int privacy_policy_header = 2131954858;

  /**
   * The fifteen paragraph ids follow text order, not numeric order: paragraph_1 is 2131954859,
   * paragraph_10 is 2131954860, paragraph_15 is 2131954865, paragraph_2 is 2131954866 and
   * paragraph_9 is 2131954873. Adding one to the id of paragraph_1 yields paragraph_10. Ordered
   * access therefore needs each field named explicitly or a table keyed by paragraph number.
   */
  public static int privacy_policy_paragraph_1 = 2131954859;

  public static int privacy_policy_paragraph_10 = 2131954860;

  public static int privacy_policy_paragraph_11 = 2131954861;

  public static int privacy_policy_paragraph_12 = 2131954862;

  public static int privacy_policy_paragraph_13 = 2131954863;

  public static int privacy_policy_paragraph_14 = 2131954864;

  public static int privacy_policy_paragraph_15 = 2131954865;

  public static int privacy_policy_paragraph_2 = 2131954866;

  public static int privacy_policy_paragraph_3 = 2131954867;

  public static int privacy_policy_paragraph_4 = 2131954868;

  public static int privacy_policy_paragraph_5 = 2131954869;

  public static int privacy_policy_paragraph_6 = 2131954870;

  public static int privacy_policy_paragraph_7 = 2131954871;

  public static int privacy_policy_paragraph_8 = 2131954872;

  public static int privacy_policy_paragraph_9 = 2131954873;

  /**
   * The value skips 2131954874: the previous field holds 2131954873 and this one holds 2131954875.
   */
  public static int range_end = 2131954875;

  public static int range_start = 2131954876;

  /**
   * Six rewarded_ad_ fields take 2131954899 to 2131954904, after a gap of 22 integers following
   * range_start.
   */
  public static int rewarded_ad_buy_premium_button_text = 2131954899;

  public static int rewarded_ad_buy_premium_text = 2131954900;

  public static int rewarded_ad_cancel_button_text = 2131954901;

  public static int rewarded_ad_title = 2131954902;

  public static int rewarded_ad_watch_ad_button_text = 2131954903;

  public static int rewarded_ad_watch_ad_text = 2131954904;

  public static int s1 = 2131954905;

  public static int s2 = 2131954906;

  public static int s3 = 2131954907;

  public static int s4 = 2131954908;

  public static int s5 = 2131954909;

  public static int s6 = 2131954910;

  public static int s7 = 2131954911;

  public static int search_menu_title = 2131954912;

  public static int searchbar_scrolling_view_behavior = 2131954913;

  public static int searchview_clear_text_content_description = 2131954914;

  public static int searchview_navigation_content_description = 2131954915;

  public static int selected = 2131954916;

  /**
   * The value skips three integers after selected (2131954916) and lands on 2131954920.
   */
  public static int shareThisApp_messageText = 2131954920;

  public static int side_sheet_accessibility_pane_title = 2131954921;

  public static int side_sheet_behavior = 2131954922;

  public static int snackbar_pane_title = 2131954923;

  /**
   * The value jumps from 2131954923 to 2131955037. The three state_ fields that follow are
   * consecutive, empty, off, on.
   */
  public static int state_empty = 2131955037;

  public static int state_off = 2131955038;

  public static int state_on = 2131955039;

  public static int status_bar_notification_info_overflow = 2131955040;

  public static int subject_category_recent_subjects = 2131955062;

  /**
   * Eighteen subscription_ fields run from 2131955128 to 2131955145. The billing_period,
   * renewal_period and title triples each list month, week and year in that order, starting at
   * 2131955128, 2131955131 and 2131955143. A unit therefore sits at the same offset in each
   * triple: month +0, week +1, year +2.
   */
  public static int subscription_billing_period_month = 2131955128;

  public static int subscription_billing_period_week = 2131955129;

  public static int subscription_billing_period_year = 2131955130;

  public static int subscription_renewal_period_month = 2131955131;

  public static int subscription_renewal_period_week = 2131955132;

  public static int subscription_renewal_period_year = 2131955133;

  /**
   * The nine subscription_status_ values run from active (2131955134) to pending (2131955142) in
   * spelling order. Their order therefore reflects spelling, not any sequence of states.
   */
  public static int subscription_status_active = 2131955134;

  public static int subscription_status_cancelled = 2131955135;

  public static int subscription_status_expired = 2131955136;

  public static int subscription_status_free_trial = 2131955137;

  public static int subscription_status_in_grace_period = 2131955138;

  public static int subscription_status_inactive = 2131955139;

  public static int subscription_status_on_hold = 2131955140;

  public static int subscription_status_paused = 2131955141;

  public static int subscription_status_pending = 2131955142;

  public static int subscription_title_month = 2131955143;

  public static int subscription_title_week = 2131955144;

  public static int subscription_title_year = 2131955145;

  public static int summary_collapsed_preference_list = 2131955146;

  public static int switch_role = 2131955147;

  /**
   * tab (2131955148) precedes tab_data_input, tab_exercises and tab_tutorial (2131955149 to
   * 2131955151) because it is a prefix of all three.
   */
  public static int tab = 2131955148;

  public static int tab_data_input = 2131955149;

  public static int tab_exercises = 2131955150;

  public static int tab_tutorial = 2131955151;

  public static int template_percent = 2131955152;

  /**
   * Eighteen textview_ fields run from 2131955153 to 2131955170. hide_result (2131955155) and
   * show_result (2131955158) are three apart, with input_values between the hide and show pairs.
   */
  public static int textview_change_plan = 2131955153;

  public static int textview_free_trial_info = 2131955154;

  public static int textview_hide_result = 2131955155;

  public static int textview_hide_solution = 2131955156;

  public static int textview_input_values = 2131955157;

  public static int textview_show_result = 2131955158;

  public static int textview_show_solution = 2131955159;

  public static int textview_subscribe_now = 2131955160;

  public static int textview_subscription_banner = 2131955161;

  public static int textview_subscription_days_format = 2131955162;

  public static int textview_subscription_discount = 2131955163;

  public static int textview_subscription_expiration_info = 2131955164;

  public static int textview_subscription_management = 2131955165;

  public static int textview_subscription_on_hold_extra_comment = 2131955166;

  public static int textview_subscription_per_month = 2131955167;

  public static int textview_subscription_plans_fetch_error = 2131955168;

  public static int textview_subscription_promo_code = 2131955169;

  public static int textview_subscription_renewal_info = 2131955170;

  public static int toast_available_in_premium = 2131955171;

  public static int toast_data_input_unavailable = 2131955172;

  public static int tooltip_description = 2131955173;

  public static int tooltip_label = 2131955174;

  /**
   * The value jumps from 2131955174 to 2131955265, and then again to 2131955530 for the next
   * field.
   */
  public static int tutorial_feedback_question = 2131955265;

  /**
   * Eighteen userFeedback_ fields run consecutively from 2131955530 to 2131955547. Uppercase 'F'
   * keeps the whole group after every lowercase "user" name.
   */
  public static int userFeedback_emailCheckbox = 2131955530;

  public static int userFeedback_enterEmail = 2131955531;

  public static int userFeedback_feedbackPrompt1 = 2131955532;

  public static int userFeedback_feedbackPrompt2 = 2131955533;

  public static int userFeedback_later = 2131955534;

  public static int userFeedback_negativeFeedback = 2131955535;

  public static int userFeedback_negativeFeedbackHint = 2131955536;

  public static int userFeedback_never = 2131955537;

  public static int userFeedback_no = 2131955538;

  public static int userFeedback_notValidEmail = 2131955539;

  public static int userFeedback_positiveFeedback = 2131955540;

  public static int userFeedback_rateNow = 2131955541;

  public static int userFeedback_sendFailed = 2131955542;

  public static int userFeedback_sendNoConnection = 2131955543;

  public static int userFeedback_sendNow = 2131955544;

  public static int userFeedback_sendSuccess = 2131955545;

  public static int userFeedback_title = 2131955546;

  public static int userFeedback_yes = 2131955547;

  public static int v7_preference_off = 2131955548;

  public static int v7_preference_on = 2131955549;

  /**
   * The value jumps from 2131955549 to 2131955611, a gap of 61 integers.
   */
  public static int version = 2131955611;

  /**
   * Last field and highest value. The class holds 548 fields spread over the 3997 integers from
   * 2131951616 to 2131955612, so a plain range check between those bounds does not prove that an
   * int belongs to any field here.
   */
  public static int watermark_label_prefix = 2131955612;
}
