/*
 * Holds a fixed table of named int identifiers, grouped in the nested class Id, with no methods
 * and no state that changes once the class is initialized. Most entries are compile-time
 * constants, whose values the Java compiler copies straight into any code that reads them. Fifteen
 * are blank finals filled in by the static initializer at the end, so reading one of those makes
 * Id initialize first. Going by the shown values, each number rises with its name's position in a
 * case-sensitive, character-code sort of all names in Id, so the static-block values fill the gaps
 * left in the directly initialized run.
 */
package com.dortevo.crane.controls;

/**
 * Final, so it cannot be subclassed. Its only member is the nested table, and callers reach the
 * constants as ResourceIds.Id.NAME without creating any instance.
 */
public final class ResourceIds {

    /**
     * Declared static, so it needs no enclosing ResourceIds object, and final, so the table cannot
     * be extended by subclassing. Every field is static final, so the values are fixed once Id has
     * been initialized and nothing can reassign them. Java does not require these numbers to
     * differ from one another. Distinct names map to distinct values here only because the listed
     * literals differ, and nothing checks that if one is edited.
     */
    public static final class Id {

        /**
         * The upper-case names come first because the order follows character codes, where capital
         * letters sort before lower-case ones. ALT takes the lowest value in the table,
         * 2131296256, and a name's value is that base plus its position in the sorted order: SYM,
         * sixth, gets 2131296256 + 5 = 2131296261. These fields are initialized with literals, so
         * they are constant expressions. An edit to one of these values reaches other classes only
         * when those classes are recompiled.
         */
        public static final int ALT = 2131296256;
        public static final int CTRL = 2131296257;
        public static final int FUNCTION = 2131296258;
        public static final int META = 2131296259;
        public static final int SHIFT = 2131296260;
        public static final int SYM = 2131296261;
        /**
         * The lower-case names continue straight on from SYM at 2131296261 with no gap, so
         * aboutFragment at 2131296262 carries the same one-step sequence across the case boundary.
         */
        public static final int aboutFragment = 2131296262;
        public static final int accelerate = 2131296263;
        public static final int action0 = 2131296264;
        public static final int action_bar = 2131296265;
        public static final int action_bar_activity_content = 2131296266;
        public static final int action_bar_container = 2131296267;
        public static final int action_bar_root = 2131296268;
        public static final int action_bar_spinner = 2131296269;
        public static final int action_bar_subtitle = 2131296270;
        public static final int action_bar_title = 2131296271;
        public static final int action_container = 2131296272;
        public static final int action_context_bar = 2131296273;
        public static final int action_divider = 2131296274;
        public static final int action_image = 2131296275;
        /**
         * Long names containing underscores sort by the same character rule. The
         * _to_forgotPasswordFragment entry at 2131296276 comes before the _to_registerFragment
         * entry at 2131296277 because f sorts before r at the first position where the two names
         * differ.
         */
        public static final int action_loginFragment_to_forgotPasswordFragment = 2131296276;
        public static final int action_loginFragment_to_registerFragment = 2131296277;
        public static final int action_menu_divider = 2131296278;
        public static final int action_menu_presenter = 2131296279;
        public static final int action_mode_bar = 2131296280;
        public static final int action_mode_bar_stub = 2131296281;
        public static final int action_mode_close_button = 2131296282;
        public static final int action_myOrderFragment_to_orderDetailsFragment = 2131296283;
        /**
         * action_my_order at 2131296284 comes after the action_myOrderFragment entry at 2131296283
         * because, after the shared prefix action_my, capital O sorts before the underscore. A
         * case-insensitive sort would put this pair the other way round, since lower-case o sorts
         * after the underscore.
         */
        public static final int action_my_order = 2131296284;
        public static final int action_registerFragment_to_privacyPolicyFragment = 2131296285;
        public static final int action_settingsFragment_to_aboutFragment = 2131296286;
        public static final int action_settingsFragment_to_contactFragment = 2131296287;
        public static final int action_settingsFragment_to_editProfileFragment = 2131296288;
        public static final int action_settingsFragment_to_resetPasswordFragment = 2131296289;
        public static final int action_settingsFragment_to_settingPrivacyPolicyFragment = 2131296290;
        public static final int action_text = 2131296291;
        public static final int actions = 2131296292;
        public static final int activity_chooser_view_content = 2131296293;
        public static final int add = 2131296294;
        public static final int adjust_height = 2131296295;
        public static final int adjust_width = 2131296296;
        public static final int alertTitle = 2131296297;
        public static final int all = 2131296298;
        public static final int always = 2131296299;
        public static final int anticipate = 2131296300;
        /**
         * The jump from anticipate at 2131296300 to appbar_logo at 2131296303 is not a gap in the
         * table. appbar and appbarTitle, assigned in the static block, take 2131296301 and
         * 2131296302, because the bare prefix appbar sorts first, then capital T, then the
         * underscore.
         */
        public static final int appbar_logo = 2131296303;
        public static final int asConfigured = 2131296304;
        public static final int async = 2131296305;
        public static final int auth_nav_host_fragment = 2131296306;
        public static final int auto = 2131296307;
        /**
         * barrier at 2131296309 follows auto at 2131296307. The missing 2131296308 belongs to
         * backButton, which the static block sets and which sorts between these two names.
         */
        public static final int barrier = 2131296309;
        public static final int barrier_header = 2131296310;
        public static final int beginning = 2131296311;
        public static final int blocking = 2131296312;
        public static final int bottom = 2131296313;
        public static final int bottom_bar = 2131296314;
        public static final int bounce = 2131296315;
        public static final int btnDelete = 2131296316;
        public static final int btn_back_to_login = 2131296317;
        public static final int btn_cancel = 2131296318;
        public static final int btn_cancel_download = 2131296319;
        public static final int btn_change_password = 2131296320;
        public static final int btn_close = 2131296321;
        public static final int btn_confirm = 2131296322;
        public static final int btn_edit_profile = 2131296323;
        public static final int btn_forgot_password = 2131296324;
        public static final int btn_go_to_download = 2131296325;
        public static final int btn_go_to_home = 2131296326;
        public static final int btn_go_to_myorders = 2131296327;
        public static final int btn_login = 2131296328;
        public static final int btn_place_order = 2131296329;
        public static final int btn_privacy_policy = 2131296330;
        public static final int btn_register = 2131296331;
        public static final int btn_register_now = 2131296332;
        public static final int btn_send = 2131296333;
        public static final int btn_submit = 2131296334;
        public static final int btn_view_order = 2131296335;
        public static final int buttonPanel = 2131296336;
        public static final int cancelButton = 2131296337;
        public static final int cancel_action = 2131296338;
        public static final int categoryImage = 2131296339;
        public static final int categoryList = 2131296340;
        public static final int center = 2131296341;
        public static final int center_horizontal = 2131296342;
        public static final int center_vertical = 2131296343;
        public static final int chains = 2131296344;
        public static final int checkbox = 2131296345;
        public static final int chronometer = 2131296346;
        public static final int clip_horizontal = 2131296347;
        public static final int clip_vertical = 2131296348;
        public static final int collapseActionView = 2131296349;
        public static final int contactFragment = 2131296350;
        public static final int container = 2131296351;
        public static final int content = 2131296352;
        public static final int contentPanel = 2131296353;
        public static final int coordinator = 2131296354;
        public static final int cos = 2131296355;
        public static final int custom = 2131296356;
        public static final int customPanel = 2131296357;
        public static final int dark = 2131296358;
        public static final int dataBinding = 2131296359;
        public static final int decelerate = 2131296360;
        public static final int decor_content_parent = 2131296361;
        public static final int default_activity_button = 2131296362;
        public static final int deltaRelative = 2131296363;
        public static final int descriptionCard = 2131296364;
        public static final int design_bottom_sheet = 2131296365;
        public static final int design_menu_item_action_area = 2131296366;
        public static final int design_menu_item_action_area_stub = 2131296367;
        public static final int design_menu_item_text = 2131296368;
        public static final int design_navigation_view = 2131296369;
        public static final int dimensions = 2131296370;
        public static final int direct = 2131296371;
        public static final int disableHome = 2131296372;
        public static final int dragDown = 2131296373;
        public static final int dragLeft = 2131296374;
        public static final int dragRight = 2131296375;
        public static final int dragUp = 2131296376;
        public static final int easeIn = 2131296377;
        public static final int easeInOut = 2131296378;
        public static final int easeOut = 2131296379;
        public static final int editProfileFragment = 2131296380;
        public static final int edit_query = 2131296381;
        public static final int edit_search_box = 2131296382;
        public static final int email_send_container = 2131296383;
        /**
         * The run jumps here from email_send_container at 2131296383 to end at 2131296388. The
         * four emptyView entries from the static block fill 2131296384 through 2131296387, in the
         * order emptyView, emptyViewDescription, emptyViewHeader, emptyViewImage.
         */
        public static final int end = 2131296388;
        public static final int end_padder = 2131296389;
        public static final int enterAlways = 2131296390;
        public static final int enterAlwaysCollapsed = 2131296391;
        public static final int et_confirm_password = 2131296392;
        public static final int et_email = 2131296393;
        public static final int et_email_address = 2131296394;
        public static final int et_new_password = 2131296395;
        public static final int et_password = 2131296396;
        public static final int exitUntilCollapsed = 2131296397;
        public static final int expand_activities_button = 2131296398;
        public static final int expanded_menu = 2131296399;
        public static final int fab = 2131296400;
        public static final int fill = 2131296401;
        public static final int fill_horizontal = 2131296402;
        public static final int fill_vertical = 2131296403;
        public static final int filled = 2131296404;
        public static final int fixed = 2131296405;
        public static final int flip = 2131296406;
        public static final int forever = 2131296407;
        public static final int forgotPasswordFragment = 2131296408;
        public static final int ghost_view = 2131296409;
        public static final int glide_custom_view_target_tag = 2131296410;
        public static final int gone = 2131296411;
        public static final int group_divider = 2131296412;
        public static final int groups = 2131296413;
        public static final int guideline_horizontal_bottom = 2131296414;
        public static final int guideline_horizontal_top = 2131296415;
        public static final int guideline_vertical_end = 2131296416;
        public static final int guideline_vertical_start = 2131296417;
        public static final int headerCard = 2131296418;
        public static final int headline = 2131296419;
        public static final int home = 2131296420;
        /**
         * homeAsUp at 2131296421 follows home at 2131296420 because a name that is a prefix of
         * another sorts ahead of it. homeFragment then takes 2131296422, as capital A sorts before
         * capital F.
         */
        public static final int homeAsUp = 2131296421;
        public static final int homeFragment = 2131296422;
        public static final int icon = 2131296423;
        public static final int icon_group = 2131296424;
        public static final int icon_only = 2131296425;
        public static final int ifRoom = 2131296426;
        public static final int image = 2131296427;
        public static final int imageNextArrow = 2131296428;
        public static final int info = 2131296429;
        public static final int inpt_comments = 2131296430;
        public static final int inpt_feedback = 2131296431;
        public static final int invisible = 2131296432;
        public static final int invoice_container = 2131296433;
        public static final int italic = 2131296434;
        public static final int item_touch_helper_previous_elevation = 2131296435;
        public static final int jumpToEnd = 2131296436;
        public static final int jumpToStart = 2131296437;
        public static final int label = 2131296438;
        public static final int labelApprox = 2131296439;
        public static final int labelQty = 2131296440;
        public static final int label_message = 2131296441;
        public static final int label_no_of_items = 2131296442;
        public static final int labeled = 2131296443;
        public static final int largeLabel = 2131296444;
        public static final int layout_privacy_policy = 2131296445;
        public static final int left = 2131296446;
        public static final int light = 2131296447;
        public static final int line1 = 2131296448;
        /**
         * line3 at 2131296449 sits directly after line1 at 2131296448. The numbering follows the
         * names that exist, not the digits inside them, so no value is held back for a line2.
         */
        public static final int line3 = 2131296449;
        public static final int linear = 2131296450;
        public static final int listMode = 2131296451;
        public static final int list_item = 2131296452;
        public static final int loginFragment = 2131296453;
        public static final int logo = 2131296454;
        public static final int main_nav_host_fragment = 2131296455;
        public static final int masked = 2131296456;
        public static final int media_actions = 2131296457;
        public static final int menu_logout = 2131296458;
        public static final int message = 2131296459;
        public static final int message_container = 2131296460;
        public static final int middle = 2131296461;
        public static final int mini = 2131296462;
        public static final int mtrl_child_content_container = 2131296463;
        public static final int mtrl_internal_children_alpha_tag = 2131296464;
        public static final int multiply = 2131296465;
        public static final int myOrderFragment = 2131296466;
        public static final int myOrdersList = 2131296467;
        /**
         * my_order_nav_host_fragment takes 2131296469 rather than 2131296468 because
         * my_cart_container, from the static block, sorts between myOrdersList and this name.
         * Capital O sorts before the underscore, and c sorts before o.
         */
        public static final int my_order_nav_host_fragment = 2131296469;
        public static final int nav_controller_view_tag = 2131296470;
        public static final int navigation_header_container = 2131296471;
        public static final int never = 2131296472;
        public static final int new_password_container = 2131296473;
        public static final int none = 2131296474;
        public static final int normal = 2131296475;
        public static final int notification_background = 2131296476;
        public static final int notification_main_column = 2131296477;
        public static final int notification_main_column_container = 2131296478;
        public static final int onAttachStateChangeListener = 2131296479;
        public static final int onDateChanged = 2131296480;
        public static final int orderDetailsFragment = 2131296481;
        public static final int orderProductsList = 2131296482;
        public static final int order_message = 2131296483;
        public static final int order_separator = 2131296484;
        public static final int order_view_container = 2131296485;
        /**
         * ordersList at 2131296486 comes after order_view_container at 2131296485, because the
         * underscore has a smaller character code than lower-case s. The same rule puts
         * order_message at 2131296483 after orderProductsList, where capital P comes before the
         * underscore.
         */
        public static final int ordersList = 2131296486;
        public static final int outline = 2131296487;
        public static final int packed = 2131296488;
        public static final int parallax = 2131296489;
        public static final int parent = 2131296490;
        public static final int parentPanel = 2131296491;
        public static final int parentRelative = 2131296492;
        public static final int parent_matrix = 2131296493;
        public static final int path = 2131296494;
        public static final int pathRelative = 2131296495;
        public static final int percent = 2131296496;
        public static final int pin = 2131296497;
        public static final int position = 2131296498;
        public static final int priceContainer = 2131296499;
        public static final int privacyPolicyFragment = 2131296500;
        public static final int privacyPolicyWebView = 2131296501;
        public static final int productCategory = 2131296502;
        public static final int productImage = 2131296503;
        public static final int productName = 2131296504;
        /**
         * productsHeader at 2131296506 leaves 2131296505 for product_detail_scrollview. After the
         * shared prefix product, the underscore sorts after the capital N of productName and
         * before the s of productsHeader.
         */
        public static final int productsHeader = 2131296506;
        public static final int productsList = 2131296507;
        public static final int progressBar = 2131296508;
        public static final int progressLayout = 2131296509;
        /**
         * progress_bar at 2131296511 sits one past progressView at 2131296510, which is one past
         * progressLayout at 2131296509. A name sorting between any two of these would find no free
         * integer, so keeping the pattern would mean shifting every later value.
         */
        public static final int progress_bar = 2131296511;
        public static final int progress_circular = 2131296512;
        public static final int progress_horizontal = 2131296513;
        public static final int qtyContainer = 2131296514;
        public static final int radio = 2131296515;
        public static final int rectangles = 2131296516;
        public static final int registerFragment = 2131296517;
        public static final int resetPasswordFragment = 2131296518;
        public static final int reverseSawtooth = 2131296519;
        public static final int right = 2131296520;
        public static final int right_icon = 2131296521;
        public static final int right_side = 2131296522;
        /**
         * save_image_matrix at 2131296524 follows right_side at 2131296522. root_container, from
         * the static block, takes 2131296523 between them.
         */
        public static final int save_image_matrix = 2131296524;
        public static final int save_non_transition_alpha = 2131296525;
        public static final int save_scale_type = 2131296526;
        public static final int sawtooth = 2131296527;
        public static final int screen = 2131296528;
        public static final int scroll = 2131296529;
        public static final int scrollIndicatorDown = 2131296530;
        public static final int scrollIndicatorUp = 2131296531;
        public static final int scrollView = 2131296532;
        public static final int scrollable = 2131296533;
        public static final int searchList = 2131296534;
        public static final int searchWidget = 2131296535;
        public static final int search_badge = 2131296536;
        public static final int search_bar = 2131296537;
        public static final int search_box_collapsed_hint = 2131296538;
        public static final int search_box_start_search = 2131296539;
        public static final int search_button = 2131296540;
        public static final int search_close_btn = 2131296541;
        public static final int search_edit_frame = 2131296542;
        public static final int search_go_btn = 2131296543;
        public static final int search_mag_icon = 2131296544;
        public static final int search_magnifying_glass = 2131296545;
        public static final int search_plate = 2131296546;
        public static final int search_src_text = 2131296547;
        public static final int search_voice_btn = 2131296548;
        public static final int select_dialog_listview = 2131296549;
        public static final int selected = 2131296550;
        /**
         * settingPrivacyPolicyFragment at 2131296551 comes before the setting_ names because
         * capital P sorts ahead of the underscore. settingsFragment at 2131296558 comes after all
         * of them because lower-case s sorts after the underscore.
         */
        public static final int settingPrivacyPolicyFragment = 2131296551;
        public static final int setting_about_us = 2131296552;
        public static final int setting_contact_us = 2131296553;
        public static final int setting_logout = 2131296554;
        public static final int setting_my_order = 2131296555;
        public static final int setting_privacy_policy = 2131296556;
        public static final int setting_reset_password = 2131296557;
        public static final int settingsFragment = 2131296558;
        public static final int settings_nav_host_fragment = 2131296559;
        public static final int shortcut = 2131296560;
        public static final int showCustom = 2131296561;
        public static final int showHome = 2131296562;
        public static final int showTitle = 2131296563;
        public static final int sin = 2131296564;
        public static final int smallLabel = 2131296565;
        public static final int snackbar_action = 2131296566;
        public static final int snackbar_text = 2131296567;
        public static final int snap = 2131296568;
        public static final int snapMargins = 2131296569;
        public static final int spacer = 2131296570;
        public static final int spline = 2131296571;
        public static final int split_action_bar = 2131296572;
        public static final int spread = 2131296573;
        public static final int spread_inside = 2131296574;
        public static final int square = 2131296575;
        public static final int src_atop = 2131296576;
        public static final int src_in = 2131296577;
        public static final int src_over = 2131296578;
        public static final int standard = 2131296579;
        public static final int start = 2131296580;
        public static final int startHorizontal = 2131296581;
        public static final int startVertical = 2131296582;
        public static final int status_bar_latest_event_content = 2131296583;
        public static final int stretch = 2131296584;
        public static final int submenuarrow = 2131296585;
        public static final int submit_area = 2131296586;
        public static final int success_container = 2131296587;
        public static final int swipe_refresh_layout = 2131296588;
        public static final int tabMode = 2131296589;
        public static final int tag_transition_group = 2131296590;
        public static final int tag_unhandled_key_event_manager = 2131296591;
        public static final int tag_unhandled_key_listeners = 2131296592;
        public static final int text = 2131296593;
        /**
         * text2 at 2131296594 comes after text and before textSpacerNoButtons, because the digit 2
         * has a smaller character code than capital S. textView2 and textView3 further down are
         * consecutive for the same reason.
         */
        public static final int text2 = 2131296594;
        public static final int textSpacerNoButtons = 2131296595;
        public static final int textSpacerNoTitle = 2131296596;
        public static final int textStart = 2131296597;
        public static final int textView2 = 2131296598;
        public static final int textView3 = 2131296599;
        public static final int textViewDescription = 2131296600;
        public static final int textViewName = 2131296601;
        public static final int textViewPrice = 2131296602;
        public static final int textViewPriceTotal = 2131296603;
        public static final int textViewPriceUnit = 2131296604;
        public static final int textViewProductName = 2131296605;
        public static final int textViewTitle = 2131296606;
        public static final int textWatcher = 2131296607;
        public static final int text_header = 2131296608;
        public static final int text_input_password_toggle = 2131296609;
        public static final int textinput_counter = 2131296610;
        public static final int textinput_error = 2131296611;
        public static final int textinput_helper_text = 2131296612;
        public static final int textview_qty = 2131296613;
        public static final int time = 2131296614;
        public static final int title = 2131296615;
        public static final int titleDividerNoCustom = 2131296616;
        public static final int title_template = 2131296617;
        public static final int toggle = 2131296618;
        /**
         * top at 2131296620 follows toggle at 2131296618. toolbar takes 2131296619 in the static
         * block, since too sorts between tog and top.
         */
        public static final int top = 2131296620;
        public static final int topPanel = 2131296621;
        public static final int touch_outside = 2131296622;
        public static final int transitionToEnd = 2131296623;
        public static final int transitionToStart = 2131296624;
        public static final int transition_current_scene = 2131296625;
        public static final int transition_layout_save = 2131296626;
        public static final int transition_position = 2131296627;
        public static final int transition_scene_layoutid_cache = 2131296628;
        public static final int transition_transform = 2131296629;
        public static final int triangle = 2131296630;
        public static final int txt_app_version = 2131296631;
        /**
         * txt_inpt_address at 2131296634 follows txt_app_version at 2131296631 after a gap of two.
         * txt_company_name and txt_email from the static block fill that gap as 2131296632 and
         * 2131296633.
         */
        public static final int txt_inpt_address = 2131296634;
        public static final int txt_inpt_city = 2131296635;
        public static final int txt_inpt_company_name = 2131296636;
        public static final int txt_inpt_confirm_password = 2131296637;
        public static final int txt_inpt_contact_number = 2131296638;
        public static final int txt_inpt_contact_person = 2131296639;
        public static final int txt_inpt_edit_qty = 2131296640;
        public static final int txt_inpt_email = 2131296641;
        public static final int txt_inpt_gst_number = 2131296642;
        public static final int txt_inpt_new_password = 2131296643;
        public static final int txt_inpt_password = 2131296644;
        public static final int txt_inpt_qty = 2131296645;
        public static final int txt_inpt_state = 2131296646;
        public static final int txt_inpt_website = 2131296647;
        public static final int txt_inpt_zip_code = 2131296648;
        public static final int txt_new_user = 2131296649;
        public static final int txt_no_of_items = 2131296650;
        public static final int txt_order_date = 2131296651;
        public static final int txt_order_id = 2131296652;
        public static final int txt_order_status = 2131296653;
        public static final int uniform = 2131296654;
        public static final int unlabeled = 2131296655;
        public static final int up = 2131296656;
        public static final int useLogo = 2131296657;
        /**
         * validation_container at 2131296659 follows useLogo at 2131296657. user_profile_container
         * takes 2131296658, because capital L sorts before lower-case r.
         */
        public static final int validation_container = 2131296659;
        public static final int value = 2131296660;
        public static final int view_offset_helper = 2131296661;
        public static final int view_separator = 2131296662;
        public static final int visible = 2131296663;
        public static final int wide = 2131296664;
        public static final int withText = 2131296665;
        public static final int wrap = 2131296666;
        /**
         * wrap_content holds the highest value, 2131296667, and ends the sorted sequence. wrap
         * comes before it at 2131296666 because a name that is a prefix of another sorts first.
         * That top value is still far below the int limit of 2147483647, so the sequence cannot
         * overflow.
         */
        public static final int wrap_content = 2131296667;

        /**
         * These fifteen fields are blank finals with no initializer, so they are not constant
         * expressions. The compiler does not copy their values into other classes, they cannot
         * serve as switch case labels, and the first read of any of them runs Id's static
         * initialization. Java requires each one to be assigned exactly once in the static block
         * below, so dropping or doubling an assignment stops compilation.
         */
        public static final int appbar;
        public static final int appbarTitle;
        public static final int backButton;
        public static final int emptyView;
        public static final int emptyViewDescription;
        public static final int emptyViewHeader;
        public static final int emptyViewImage;
        public static final int my_cart_container;
        public static final int product_detail_scrollview;
        public static final int progressView;
        public static final int root_container;
        public static final int toolbar;
        public static final int txt_company_name;
        public static final int txt_email;
        public static final int user_profile_container;

        static {
            // The initializer runs once, when Id is first initialized, and assigns these values in
            // the order written. Each value fits a gap in the sorted sequence of the directly
            // initialized constants. An edit stays consistent with that sequence only if both
            // lists are checked together.
            appbar = 2131296301;
            appbarTitle = 2131296302;
            backButton = 2131296308;
            emptyView = 2131296384;
            emptyViewDescription = 2131296385;
            emptyViewHeader = 2131296386;
            emptyViewImage = 2131296387;
            my_cart_container = 2131296468;
            product_detail_scrollview = 2131296505;
            progressView = 2131296510;
            root_container = 2131296523;
            toolbar = 2131296619;
            txt_company_name = 2131296632;
            txt_email = 2131296633;
            user_profile_container = 2131296658;
        }
    }
}
