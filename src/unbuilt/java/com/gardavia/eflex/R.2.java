package com.gardavia.eflex;

public final class R {

  public static final class drawable {

    private drawable() {}

    
	public static int ic_hours = 2131231219;
	public static int ic_id_card = 2131231220;
	public static int ic_iiservz_pin = 2131231221;
	public static int ic_info = 2131231222;
	public static int ic_info_b = 2131231223;
	public static int ic_info_black = 2131231224;
	public static int ic_info_blue = 2131231225;
	public static int ic_info_blue_i = 2131231226;
	public static int ic_info_grey = 2131231227;
	public static int ic_info_greyies = 2131231228;
	public static int ic_info_orange = 2131231229;
	public static int ic_info_red = 2131231230;
	public static int ic_info_red_large = 2131231231;
	public static int ic_info_rounded = 2131231232;
	public static int ic_info_small_red = 2131231233;
	public static int ic_info_small_yellow = 2131231234;
	public static int ic_info_yellow = 2131231235; 
	public static int ic_invoice = 2131231236;
	public static int ic_jio_pin = 2131231237;
	public static int ic_jiomart = 2131231238;
	public static int ic_job_application = 2131231239;
	public static int ic_job_applied = 2131231240; 
	public static int ic_job_menu = 2131231241;
	public static int ic_job_menu_selected = 2131231242; 
	public static int ic_job_mode = 2131231243; 
	public static int ic_kissan_connect_pin = 2131231245;
	public static int ic_lang_large = 2131231246;
	public static int ic_laptop_assets = 2131231247;
	public static int ic_large_cross = 2131231248;
	public static int ic_launcher_background = 2131231249;
	public static int ic_launcher_forground = 2131231250;
	public static int ic_left_bike = 2131231251;
	public static int ic_left_bubble = 2131231252;
	public static int ic_left_bubble_success = 2131231253;
	public static int ic_left_rewards = 2131231254;
	public static int ic_left_rewards_green = 2131231255;
	public static int ic_licious_pin = 2131231256;
	public static int ic_loc_pin = 2131231257;
	public static int ic_logo_transarent = 2131231258;
	public static int ic_man_with_coin = 2131231262;
	public static int ic_map = 2131231263;
	public static int ic_map_current = 2131231264;
	public static int ic_map_gardavia = 2131231265;
	public static int ic_map_permission = 2131231266;
	public static int ic_map_swiggy = 2131231267;
	public static int ic_marker_grey = 2131231268;
	public static int ic_marker_red = 2131231269;
	public static int ic_menu = 2131231270;
	public static int ic_menu_earning = 2131231271;
	public static int ic_menu_earning_selected = 2131231272;
	public static int ic_mg = 2131231273;
	public static int ic_mobile_hand = 2131231274; 
	public static int ic_my_account = 2131231279;
	public static int ic_my_task = 2131231280;
	public static int ic_my_task_selected = 2131231281;
	public static int ic_my_tasks = 2131231282;
	public static int ic_new_task = 2131231283;
	public static int ic_next_month = 2131231284;
	public static int ic_next_rounded = 2131231285;
	public static int ic_next_yellow = 2131231286;
	public static int ic_no_application = 2131231287;
	public static int ic_no_applications_rounded = 2131231288;
	public static int ic_no_bonus = 2131231289;
	public static int ic_no_charges = 2131231290;
	public static int ic_no_data = 2131231291;
	public static int ic_no_job = 2131231292;
	public static int ic_no_job_data = 2131231293;
	public static int ic_no_records = 2131231294;
	public static int ic_no_wifi = 2131231295;
	public static int ic_noti = 2131231296;
	public static int ic_notification = 2131231297;
	public static int ic_notification_grey = 2131231298;
	public static int ic_notifications_blue = 2131231299;
	public static int ic_og_id = 2131231300;
	public static int ic_okay_go = 2131231301;
	public static int ic_gardavia_pin = 2131231302;
	public static int ic_gardavia_pin_1 = 2131231303;
	public static int ic_others = 2131231304;
	public static int ic_overflow_menu = 2131231305;
	public static int ic_packet = 2131231306;
	public static int ic_packets = 2131231307;
	public static int ic_pause_blue = 2131231308;
	public static int ic_payment_initiated = 2131231309;
	public static int ic_pdf = 2131231310;
	public static int ic_pdf_icon = 2131231311;
	public static int ic_pdf_view = 2131231312;
	public static int ic_pencil = 2131231313;
	public static int ic_pencil_6 = 2131231314;
	public static int ic_pencil_8 = 2131231315;
	public static int ic_pencil_small = 2131231316;
	public static int ic_people = 2131231317;
	public static int ic_per_task_rate = 2131231318;
	public static int ic_place_holder = 2131231319;
	public static int ic_placeholder_co = 2131231320;
	public static int ic_play_blue = 2131231321;
	public static int ic_play_button = 2131231322;
	public static int ic_play_video = 2131231323;
	public static int ic_previous_month = 2131231324;
	public static int ic_previous_rounded = 2131231325;
	public static int ic_profile = 2131231326;
	public static int ic_profile_0 = 2131231327;
	public static int ic_profile_blue = 2131231328;
	public static int ic_profile_final = 2131231329;
	public static int ic_profile_holder = 2131231330;
	public static int ic_profile_icon = 2131231331;
	public static int ic_profile_menu = 2131231332;
	public static int ic_profile_opt = 2131231333;
	public static int ic_profile_pic = 2131231334;
	public static int ic_profile_user = 2131231335;
	public static int ic_ques_blue = 2131231336;
	public static int ic_radio_blue = 2131231337;
	public static int ic_radio_gray = 2131231338;
	public static int ic_radio_selected = 2131231339;
	public static int ic_radio_yellow = 2131231340;
	public static int ic_rating = 2131231341;
	public static int ic_re_apply = 2131231342;
	public static int ic_refer_and_earn = 2131231343;
	public static int ic_refer_follow_up = 2131231344;
	public static int ic_refer_ruppes = 2131231345;
	public static int ic_referesh = 2131231346;
	public static int ic_referral = 2131231347;
	public static int ic_reffer_popup = 2131231348;
	public static int ic_resume = 2131231349;
	public static int ic_reward_line_lv1 = 2131231350;
	public static int ic_right_bike = 2131231351;
	public static int ic_right_bubble = 2131231352;
	public static int ic_right_bubble_success = 2131231353;
	public static int ic_right_reward = 2131231354;
	public static int ic_right_reward_green = 2131231355;
	public static int ic_rounded_checked = 2131231356;
	public static int ic_rounded_un_checked = 2131231357;
	public static int ic_rs_blue = 2131231358;
	public static int ic_rupee_blue = 2131231359;
	public static int ic_search = 2131231360;
	public static int ic_search_icon = 2131231362;
	public static int ic_search_job_large = 2131231363;
	public static int ic_selected_application = 2131231364;
	public static int ic_selected_search = 2131231365;
	public static int ic_selfie = 2131231366;
	public static int ic_selfie_cam = 2131231367;
	public static int ic_settings = 2131231368;
	public static int ic_share = 2131231369;
	public static int ic_shift_menu = 2131231370;
	public static int ic_shift_start = 2131231371;
	public static int ic_shift_time = 2131231372;
	public static int ic_shifts_menu = 2131231373;
	public static int ic_smartphone = 2131231374;
	public static int ic_smartphone_assets = 2131231375;
	public static int ic_speaker = 2131231376;
	public static int ic_speaker_reload = 2131231377;
	public static int ic_spinner_arrow = 2131231378;
	public static int ic_spinner_up_arrow = 2131231379;
	public static int ic_star_green = 2131231380;
	public static int ic_star_orange = 2131231381;
	public static int ic_start_shift = 2131231382;
	public static int ic_stat_onesignal_default = 2131231383;
	public static int ic_swiggy = 2131231384;
	public static int ic_swiggy_pin = 2131231385;
	public static int ic_switch_cam = 2131231386;
	public static int ic_task_no_login = 2131231387;
	public static int ic_tick_gif = 2131231388;
	public static int ic_tick_green_circle = 2131231389;
	public static int ic_tick_white = 2131231390;
	public static int ic_tool_tip = 2131231391;
	public static int ic_translate = 2131231392;
	public static int ic_treebo_pin = 2131231393;
	public static int ic_tutorial_delivery = 2131231394;
	public static int ic_tutorial_earn = 2131231395;
	public static int ic_tutorial_first = 2131231396;
	public static int ic_tutorial_second = 2131231397;
	public static int ic_unchecked_box = 2131231398; 
	public static int ic_unselect_application = 2131231399; 
	public static int ic_unselect_search = 2131231400;
	public static int ic_update_app = 2131231401;
	public static int ic_upload = 2131231402;
	public static int ic_upload_docs = 2131231403;
	public static int ic_user_boy = 2131231404;
	public static int ic_user_grey = 2131231405;
	public static int ic_user_profile = 2131231406;
	public static int ic_vacco_popup = 2131231407;
	public static int ic_video_tooltip = 2131231408;
	public static int ic_view_eye = 2131231409;
	public static int ic_wait = 2131231410;
	public static int ic_wallet = 2131231411;
	public static int ic_warning = 2131231412;
	public static int ic_warning_red = 2131231413;
	public static int ic_weekly_payout = 2131231414;
	public static int ic_whatsapp = 2131231415;
	public static int ic_whatsapp_blue = 2131231416;
	public static int ic_whatsapp_original = 2131231417;
	public static int ic_wifi_assets = 2131231418;
	public static int ic_yello_info_large = 2131231419;
	public static int ic_zepto_pin = 2131231420;
	public static int ic_zomato = 2131231421;
	public static int ic_zomato_pin = 2131231422;
	public static int img_introduce_task = 2131231423;
    public static int iv_selected_circle = 2131231425;
    public static int iv_unselected_circle = 2131231426;

	public static int job_menu_nav = 2131231427;

	public static int my_task_menu_nav = 2131231495;

	public static int next = 2131231497;
	public static int gardavia_logo_loading = 2131231511;
	public static int payout_cell = 2131231512;
	public static int pop_menu_divider = 2131231516;
	public static int rectangle_blue_box = 2131231522;
	public static int rectangle_box_black = 2131231523;
	public static int rectangle_box_disabled = 2131231524;
	public static int rounded_bar = 2131231525;
	public static int rounded_checkbox_selector = 2131231526;
	public static int rupee_rounded = 2131231527;
	public static int selected_pager_indicator = 2131231528;
	public static int selector_button_bg = 2131231529;
	public static int selector_radio_bg = 2131231530;
	public static int selector_radio_button = 2131231531;
	public static int selector_radio_selection = 2131231532;
	public static int selector_radio_text = 2131231533;
	public static int selector_text_color = 2131231534;
	public static int sl_spinner = 2131231535;
	public static int sl_spinner_drop_down = 2131231536;
	public static int sl_spinner_shift = 2131231537;
	public static int sl_swipe_button = 2131231538;
	public static int sl_text_click = 2131231539;
	public static int sp_black_border_rounded = 2131231540;
	public static int sp_blue_border = 2131231541;
	public static int sp_blue_filled = 2131231542;
	public static int sp_blue_rectagular_rounded_border = 2131231543;
	public static int sp_blue_rectangular_radius = 2131231544;
	public static int sp_blueish_rounded_24dp = 2131231545;
	public static int sp_blueish_rounded_8dp = 2131231546;
	public static int sp_border_blue_selection = 2131231547;
	public static int sp_border_grey_8 = 2131231548;
	public static int sp_border_rounded_blue_selection = 2131231549;
	public static int sp_border_rounded_bluish_selection = 2131231550;
	public static int sp_border_rounded_bluish_selection_16 = 2131231551;
	public static int sp_border_rounded_bluish_selection_4 = 2131231552;
	public static int sp_border_rounded_grey = 2131231553;
	public static int sp_border_rounded_grey_8dp = 2131231554;
	public static int sp_border_rounded_light_white_8 = 2131231555;
	public static int sp_border_rounded_selected = 2131231556;
	public static int sp_border_rounded_trans = 2131231557;
	public static int sp_bottom_left_radius_blue = 2131231558;
	public static int sp_bottom_radius_blue = 2131231559;
	public static int sp_bottom_right_radius_white = 2131231560;
	public static int sp_bottom_rounded_blue = 2131231561;
	public static int sp_bottom_rounded_blueish = 2131231562;
	public static int sp_bottom_rounded_blueish_8 = 2131231563;
	public static int sp_bottom_rounded_light_grey_8 = 2131231564;
	public static int sp_bottom_title = 2131231565;
	public static int sp_checkbox = 2131231566;
	public static int sp_circle_white = 2131231567;
	public static int sp_circular_shadow = 2131231568;
	public static int sp_corner_radius_grey_border = 2131231569;
	public static int sp_corner_radius_white = 2131231570;
	public static int sp_dotted_line = 2131231571;
	public static int sp_eclips_blue_border = 2131231572;
	public static int sp_eclips_blue_border_0_5 = 2131231573;
	public static int sp_eclips_blue_border_40dp = 2131231574;
	public static int sp_eclips_blue_border_4dp = 2131231575;
	public static int sp_eclips_blue_filled = 2131231576;
	public static int sp_eclips_blue_filled_16dp = 2131231577;
	public static int sp_eclips_blue_filled_4dp = 2131231578;
	public static int sp_eclips_blue_filled_8dp = 2131231579;
	public static int sp_eclips_dark_grey_rounded = 2131231580;
	public static int sp_eclips_gray_filled = 2131231581;
	public static int sp_eclips_green_filled = 2131231582;
	public static int sp_eclips_green_light_filled = 2131231583;
	public static int sp_eclips_green_light_filled_8dp = 2131231584;
	public static int sp_eclips_green_light_shade_filled = 2131231585;
	public static int sp_eclips_green_lighter_filled_8dp = 2131231586;
	public static int sp_eclips_grey_filled = 2131231587;
	public static int sp_eclips_light_blue_filled = 2131231588;
	public static int sp_eclips_light_blue_filled_4dp = 2131231589;
	public static int sp_eclips_light_green_filled = 2131231590;
	public static int sp_eclips_light_red_filled = 2131231591;
	public static int sp_eclips_light_red_filled_4dp = 2131231592;
	public static int sp_eclips_light_white_filled = 2131231593;
	public static int sp_eclips_red_light_filled = 2131231594;
	public static int sp_eclips_super_green_filled = 2131231595;
	public static int sp_eclips_whatsapp_color = 2131231596;
	public static int sp_eclips_white = 2131231597;
	public static int sp_eclips_yellow_filled = 2131231598;
	public static int sp_green_filled_rounded = 2131231599;
	public static int sp_grey_border = 2131231600;
	public static int sp_grey_border_4dp = 2131231601;
	public static int sp_grey_rounded = 2131231602;
	public static int sp_grey_rounded_selected = 2131231603;
	public static int sp_light_blue_16dp = 2131231604;
	public static int sp_lighter_green_rounded = 2131231605;
	public static int sp_lighter_orange_rounded = 2131231606;
	public static int sp_profile_progress = 2131231607;
	public static int sp_progress_horizontal = 2131231608;
	public static int sp_rectagualr_white_border = 2131231609;
	public static int sp_rectanglar_white = 2131231610;
	public static int sp_rectangle_border_red = 2131231611;
	public static int sp_rectangular_black_border = 2131231612;
	public static int sp_rounded_blue_dotted = 2131231613;
	public static int sp_rounded_blue_filled = 2131231614;
	public static int sp_rounded_corner = 2131231615;
	public static int sp_rounded_grey_six = 2131231616;
	public static int sp_rounded_light_blue = 2131231617;
	public static int sp_rounded_radius_gredient_red = 2131231618;
	public static int sp_rounded_radius_white = 2131231619;
	public static int sp_rounded_radius_white_24 = 2131231620;
	public static int sp_rounded_radius_white_job_popup = 2131231621;
	public static int sp_rounded_ten = 2131231622;
	public static int sp_rounded_ten_fill = 2131231623;
	public static int sp_rounded_trans = 2131231624;
	public static int sp_rounded_yellow = 2131231625;
	public static int sp_selection_blue_border = 2131231626;
	public static int sp_shadow = 2131231627;
	public static int sp_table = 2131231628;
	public static int sp_white_corner_radius = 2131231629;
	public static int sp_yellow_border_rounded = 2131231630;
	public static int sp_yellow_rounded = 2131231631;
	public static int sp_yellowies_rounded = 2131231632;
	public static int spinner_box_with_down_icon = 2131231633;
	public static int spinner_box_with_up_icon = 2131231634;
	public static int swiping_button_oval = 2131231635;
	public static int task_intro_five = 2131231636;
	public static int task_intro_four = 2131231637;
	public static int task_intro_one = 2131231638;
	public static int task_intro_three = 2131231639;
	public static int task_intro_two = 2131231640;
	public static int task_pager_selector = 2131231641;
	public static int test = 2131231642;

	public static int tooltip_triangle = 2131231646;
	public static int whatsapp_template = 2131231654;
  }
  
  public static final class font {

    private font() {}

    
	public static int inter = 2131296256;
	public static int inter_medium = 2131296257;
	public static int inter_semibold = 2131296258;
	public static int nunito = 2131296259;
	public static int nunito_medium = 2131296260;
	public static int nunito_semibold = 2131296261;
	public static int source_serif_pro_regular = 2131296262;
  }

  public static final class ViewIds {

    public static int AVLoadingIndicatorView = 2131361793;

    public static int animation_view = 2131361877;

    public static int appBarLayout = 2131361880;

    public static int attendanceSuccess = 2131361884;

    public static int attendanceYellow = 2131361885;

    public static int atvPinCodes = 2131361886;

    public static int avLoader = 2131361892;

    public static int background_overlay = 2131361894;

    public static int barrier = 2131361895;

    public static int barrierForAlign = 2131361896;

    public static int barrierForHeight = 2131361897;

    public static int blackListed = 2131361903;

    public static int btn = 2131361917;

    public static int btnAccept = 2131361918;

    public static int btnApplyJob = 2131361919;

    public static int btnCompleteNow = 2131361920;

    public static int btnDeleteAccount = 2131361921;

    public static int btnDiscard = 2131361922;

    public static int btnOkay = 2131361923;

    public static int btnReApply = 2131361924;

    public static int btnSave = 2131361925;

    public static int btnSaveContinue = 2131361926;

    public static int button = 2131361927;

    public static int cPreview = 2131361929;

    public static int calendarView = 2131361931;

    public static int captureFront = 2131361935;

    public static int cardItem = 2131361936;

    public static int cardItemClient = 2131361937;

    public static int cardTitlebar = 2131361938;

    public static int cart_badge = 2131361940;

    public static int cbButton = 2131361941;

    public static int cbName = 2131361942;

    public static int cbRoot = 2131361943;

    public static int center = 2131361944;

    public static int centerCrop = 2131361945;

    public static int centerInside = 2131361946;

    public static int chAdhaar = 2131361949;

    public static int chAdhaarBack = 2131361950;

    public static int chBankProof = 2131361951;

    public static int chCAddressProof = 2131361952;

    public static int chDL = 2131361953;

    public static int chDl = 2131361954;

    public static int chFemale = 2131361955;

    public static int chIDProof = 2131361956;

    public static int chMale = 2131361957;

    public static int chMarried = 2131361958;

    public static int chMatOther = 2131361959;

    public static int chOther = 2131361960;

    public static int chPan = 2131361961;

    public static int chSingle = 2131361962;

    public static int checkSameAddress = 2131361966;

    public static int checkTerms = 2131361967;

    public static int checkbox_full_time = 2131361969;

    public static int checkbox_part_time = 2131361970;

    public static int checkbox_wfh = 2131361971;

    public static int chgEdu = 2131361973;

    public static int chgGender = 2131361974;

    public static int chgJob = 2131361975;

    public static int chgMaritalStatus = 2131361976;

    public static int chipAll = 2131361977;

    public static int chipApproved = 2131361978;

    public static int chipDraft = 2131361979;

    public static int chipFilter = 2131361980;

    public static int chipFilterOpen = 2131361981;

    public static int chipOverDue = 2131361982;

    public static int chipQCPending = 2131361983;

    public static int chipRejected = 2131361984;

    public static int chipRework = 2131361985;

    public static int chipScroll = 2131361986;

    public static int chip_group = 2131361987;

    public static int chkAcceptAgreement = 2131361988;

    public static int chkBox = 2131361989;

    public static int chkPrivacyPolicy = 2131361990;

    public static int chkTerms = 2131361991;

    public static int circleIndicator = 2131361993;

    public static int circularOverlay = 2131361995;

    public static int cnstGuaranteed = 2131362001;

    public static int cnstOthers = 2131362002;

    public static int cnstPacket = 2131362003;

    public static int collapsing_toolbar = 2131362005;

    public static int columnPayoutTitle = 2131362007;

    public static int columnPayoutValue = 2131362008;

    public static int consAddressUpload = 2131362024;

    public static int consBAdhaar = 2131362025;
  }
}
