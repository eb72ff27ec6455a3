package app.feature;

/**
 * This class holds only static ID fields and declares no members to call. Being abstract, it
 * cannot be instantiated with new itself, but a subclass could still be instantiated.
 */
public abstract class ResourceIds
{
    // End arrow of a selection row (app.selection.list.SelectItemBinder).
    public static int arrowIcon = R.drawable.p07_select_item_arrow;
    // Small icon of the app's notifications (app.debug.DefaultDebugNotifier).
    public static int notificationIcon = R.drawable.p13_notification_icon;
    // Small icon of the background workers' foreground notification (MyGamesAndMyTeamsWorker).
    public static int workerNotificationIcon = R.drawable.p19_worker_notification_icon;
    // Logo in the screenshot footer (app.screenshot.ScreenshotCreator).
    public static int footerLogo = R.drawable.p13_footer_logo;
    // Sport icons of app.resources.impl.ResourceMapper, keyed by sport id (app.sport.status.Sport);
    // ids 20 and 27 name no sport and show the generic sport icon.
    public static int forKey1 = R.drawable.p01_ic_soccer;
    public static int forKey2 = R.drawable.p01_ic_tennis;
    public static int forKey3 = R.drawable.p01_ic_sport_icon_url_basketball;
    public static int forKey4 = R.drawable.p01_ic_hockey_sport;
    public static int forKey5 = R.drawable.p01_ic_sport_icon_url_american_football;
    public static int forKey6 = R.drawable.p01_ic_sport_icon_url_baseball;
    public static int forKey7 = R.drawable.p01_ic_handball_sport;
    public static int forKey8 = R.drawable.p01_ic_rugby_union;
    public static int forKey9 = R.drawable.p01_ic_floorball_sport;
    public static int forKey10 = R.drawable.p01_ic_sport_icon_url_bandy;
    public static int forKey11 = R.drawable.p01_ic_futsal_sport;
    public static int forKey12 = R.drawable.p01_ic_volleyball;
    public static int forKey13 = R.drawable.p01_ic_sport_icon_url_cricket;
    public static int forKey14 = R.drawable.p01_ic_sport_icon_url_darts;
    public static int forKey15 = R.drawable.p01_ic_snooker;
    public static int forKey16 = R.drawable.p01_ic_sport_icon_url_boxing;
    public static int forKey17 = R.drawable.p01_ic_sport_icon_url_beach_volleyball;
    public static int forKey18 = R.drawable.p01_ic_sport_icon_url_aussie;
    public static int forKey19 = R.drawable.p01_ic_rugby_league;
    public static int forKey20 = R.drawable.p01_ic_generic_sport;
    public static int forKey21 = R.drawable.p01_ic_sport_icon_url_badminton;
    public static int forKey22 = R.drawable.p01_ic_water_polo;
    public static int forKey23 = R.drawable.p01_ic_golf_sport;
    public static int forKey24 = R.drawable.p05_ic_field_hockey;
    public static int forKey25 = R.drawable.p01_ic_table_tennis;
    public static int forKey26 = R.drawable.p01_ic_sport_icon_url_beach_soccer;
    public static int forKey27 = R.drawable.p01_ic_generic_sport;
    public static int forKey28 = R.drawable.p01_ic_mma;
    public static int forKey29 = R.drawable.p01_ic_netball;
    public static int forKey30 = R.drawable.p01_ic_pesapallo;
    public static int forKey31 = R.drawable.p01_ic_motorsport;
    public static int forKey32 = R.drawable.p01_ic_sport_icon_url_auto;
    public static int forKey33 = R.drawable.p01_ic_motoracing;
    public static int forKey34 = R.drawable.p01_ic_sport_icon_url_cycling;
    // Market and incident icons per sport (app.event.model.SportIconMap).
    public static int abort = R.drawable.p03_ic_abort;
    public static int abortBasketball = R.drawable.p03_ic_abort_basketball;
    public static int abortHockey = R.drawable.p03_ic_abort_hockey;
    public static int arrow = R.drawable.p03_ic_arrow;
    public static int awayScore = R.drawable.p03_ic_away_score;
    public static int awayScoreGolf = R.drawable.p03_ic_away_score_golf;
    public static int awayScoreHorse = R.drawable.p03_ic_away_score_horse;
    public static int awayScoreRace = R.drawable.p03_ic_away_score_race;
    public static int blackTie = R.drawable.p03_ic_black_tie;
    public static int blocked = R.drawable.p03_ic_blocked;
    public static int breakGolf = R.drawable.p03_ic_break_golf;
    public static int breakRace = R.drawable.p03_ic_break_race;
    public static int breakTime = R.drawable.p03_ic_break_time;
    public static int categoryDarts = R.drawable.p03_ic_category_darts;
    public static int categoryTennis = R.drawable.p03_ic_category_tennis;
    public static int distance = R.drawable.p03_ic_distance;
    public static int genericIcon = R.drawable.p03_ic_generic_icon;
    public static int handicap = R.drawable.p03_ic_handicap;
    public static int handicapGolf = R.drawable.p03_ic_handicap_golf;
    public static int handicapHorse = R.drawable.p03_ic_handicap_horse;
    public static int handicapPlus = R.drawable.p03_ic_handicap_plus;
    public static int handicapPlusGolf = R.drawable.p03_ic_handicap_plus_golf;
    public static int handicapPlusHorse = R.drawable.p03_ic_handicap_plus_horse;
    public static int handicapPlusRace = R.drawable.p03_ic_handicap_plus_race;
    public static int handicapRace = R.drawable.p03_ic_handicap_race;
    public static int handicapTwo = R.drawable.p03_ic_handicap_two;
    public static int handicapTwoGolf = R.drawable.p03_ic_handicap_two_golf;
    public static int handicapTwoHorse = R.drawable.p03_ic_handicap_two_horse;
    public static int handicapTwoRace = R.drawable.p03_ic_handicap_two_race;
    public static int homeScore = R.drawable.p03_ic_home_score;
    public static int homeScoreGolf = R.drawable.p03_ic_home_score_golf;
    public static int homeScoreHorse = R.drawable.p03_ic_home_score_horse;
    public static int homeScoreRace = R.drawable.p03_ic_home_score_race;
    public static int liveResultOne = R.drawable.p03_ic_live_result_one;
    public static int liveResultOneGolf = R.drawable.p03_ic_live_result_one_golf;
    public static int liveResultOneHorse = R.drawable.p03_ic_live_result_one_horse;
    public static int liveResultOneRace = R.drawable.p03_ic_live_result_one_race;
    public static int location = R.drawable.p03_ic_location;
    public static int longDistance = R.drawable.p03_ic_long_distance;
    public static int occasionMinus = R.drawable.p03_ic_occasion_minus;
    public static int occasionMinusRace = R.drawable.p03_ic_occasion_minus_race;
    public static int occasionPlus = R.drawable.p03_ic_occasion_plus;
    public static int occasionPlusRace = R.drawable.p03_ic_occasion_plus_race;
    public static int over = R.drawable.p03_ic_over;
    public static int overBasketball = R.drawable.p03_ic_over_basketball;
    public static int overCricket = R.drawable.p03_ic_over_cricket;
    public static int overHockey = R.drawable.p03_ic_over_hockey;
    public static int overTennis = R.drawable.p03_ic_over_tennis;
    public static int penalty = R.drawable.p03_ic_penalty;
    public static int plus = R.drawable.p03_ic_plus;
    public static int position = R.drawable.p03_ic_position;
    public static int redCard = R.drawable.p03_ic_red_card;
    public static int redCardGolf = R.drawable.p03_ic_red_card_golf;
    public static int resultDraw = R.drawable.p03_ic_result_draw;
    public static int resultDrawGolf = R.drawable.p03_ic_result_draw_golf;
    public static int resultDrawHorse = R.drawable.p03_ic_result_draw_horse;
    public static int resultDrawRace = R.drawable.p03_ic_result_draw_race;
    public static int resultOne = R.drawable.p03_ic_result_one;
    public static int resultOneGolf = R.drawable.p03_ic_result_one_golf;
    public static int resultOneHorse = R.drawable.p03_ic_result_one_horse;
    public static int resultOneRace = R.drawable.p03_ic_result_one_race;
    public static int resultOneTwo = R.drawable.p03_ic_result_one_two;
    public static int resultOneTwoGolf = R.drawable.p03_ic_result_one_two_golf;
    public static int resultOneTwoHorse = R.drawable.p03_ic_result_one_two_horse;
    public static int resultOneTwoRace = R.drawable.p03_ic_result_one_two_race;
    public static int resultTwo = R.drawable.p03_ic_result_two;
    public static int resultTwoGolf = R.drawable.p03_ic_result_two_golf;
    public static int resultTwoHorse = R.drawable.p03_ic_result_two_horse;
    public static int resultTwoRace = R.drawable.p03_ic_result_two_race;
    public static int secondaryGenericIcon = R.drawable.p03_ic_secondary_generic_icon;
    public static int server = R.drawable.p03_ic_server;
    public static int shootout = R.drawable.p03_ic_shootout;
    public static int target = R.drawable.p03_ic_target;
    public static int targetDarts = R.drawable.p03_ic_target_darts;
    public static int throwing = R.drawable.p03_ic_throwing;
    public static int timeout = R.drawable.p03_ic_timeout;
    public static int timeoutCricket = R.drawable.p03_ic_timeout_cricket;
    public static int under = R.drawable.p03_ic_under;
    public static int underSnooker = R.drawable.p03_ic_under_snooker;
    public static int yellowCard = R.drawable.p03_ic_yellow_card;
    public static int yellowCardGolf = R.drawable.p03_ic_yellow_card_golf;
    public static int yesDarts = R.drawable.p03_ic_yes_darts;
    public static int yesTennis = R.drawable.p03_ic_yes_tennis;
    // Generated resource IDs
    public static int resourceA                 =       2131231129;
    /**
     * The digit-0 fields form one unbroken run of 52 values. The lowercase ones come first
     * (resourceLowerA0 = 2131231156 up to resourceLowerZ0 = 2131231181), then the uppercase ones
     * (resourceA0 = 2131231182 up to resourceZ0 = 2131231207).
     */
    public static int resourceA0                =       2131231182;
    public static int resourceA1                =       2131231234;
    public static int resourceA2                =       2131231286;
    public static int resourceA3                =       2131231338;
    public static int resourceA4                =       2131231390;
    /**
     * The digit-5 series has no fixed spacing. resourceA5 = 2131231838 and resourceB5 = 2131231839
     * are adjacent, but resourceG5 jumps to 2131231939 and resourceT5 reaches 2131232536.
     */
    public static int resourceA5                =       2131231838;
    public static int resourceB                 =       2131231130;
    public static int resourceB0                =       2131231183;
    public static int resourceB1                =       2131231235;
    public static int resourceB2                =       2131231287;
    public static int resourceB3                =       2131231339;
    public static int resourceB4                =       2131231391;
    public static int resourceB5                =       2131231839;
    public static int resourceC                 =       2131231131;
    public static int resourceC0                =       2131231184;
    public static int resourceC1                =       2131231236;
    public static int resourceC2                =       2131231288;
    public static int resourceC3                =       2131231340;
    public static int resourceC4                =       2131231392;
    public static int resourceC5                =       2131231840;
    public static int resourceD                 =       2131231132;
    public static int resourceD0                =       2131231185;
    public static int resourceD1                =       2131231237;
    public static int resourceD2                =       2131231289;
    public static int resourceD3                =       2131231341;
    public static int resourceD4                =       2131231393;
    public static int resourceD5                =       2131231841;
    public static int resourceE                 =       2131231133;
    public static int resourceE0                =       2131231186;
    public static int resourceE1                =       2131231238;
    public static int resourceE2                =       2131231290;
    public static int resourceE3                =       2131231342;
    public static int resourceE4                =       2131231394;
    public static int resourceE5                =       2131231842;
    public static int resourceF                 =       2131231134;
    public static int resourceF0                =       2131231187;
    public static int resourceF1                =       2131231239;
    public static int resourceF2                =       2131231291;
    public static int resourceF3                =       2131231343;
    public static int resourceF4                =       2131231395;
    public static int resourceF5                =       2131231843;
    public static int resourceG                 =       2131231135;
    public static int resourceG0                =       2131231188;
    public static int resourceG1                =       2131231240;
    public static int resourceG2                =       2131231292;
    public static int resourceG3                =       2131231344;
    public static int resourceG4                =       2131231396;
    public static int resourceG5                =       2131231939;
    public static int resourceH                 =       2131231136;
    public static int resourceH0                =       2131231189;
    public static int resourceH1                =       2131231241;
    public static int resourceH2                =       2131231293;
    public static int resourceH3                =       2131231345;
    public static int resourceH4                =       2131231397;
    public static int resourceH5                =       2131231964;
    public static int resourceI                 =       2131231137;
    public static int resourceI0                =       2131231190;
    public static int resourceI1                =       2131231242;
    public static int resourceI2                =       2131231294;
    public static int resourceI3                =       2131231346;
    public static int resourceI4                =       2131231398;
    public static int resourceI5                =       2131232079;
    public static int resourceJ                 =       2131231138;
    public static int resourceJ0                =       2131231191;
    public static int resourceJ1                =       2131231243;
    public static int resourceJ2                =       2131231295;
    public static int resourceJ3                =       2131231347;
    public static int resourceJ4                =       2131231399;
    public static int resourceJ5                =       2131232080;
    public static int resourceK                 =       2131231139;
    public static int resourceK0                =       2131231192;
    public static int resourceK1                =       2131231244;
    public static int resourceK2                =       2131231296;
    public static int resourceK3                =       2131231348;
    public static int resourceK4                =       2131231400;
    public static int resourceK5                =       2131232086;
    public static int resourceL                 =       2131231140;
    public static int resourceL0                =       2131231193;
    public static int resourceL1                =       2131231245;
    public static int resourceL2                =       2131231297;
    public static int resourceL3                =       2131231349;
    public static int resourceL4                =       2131231401;
    public static int resourceL5                =       2131232087;
    public static int resourceM                 =       2131231141;
    public static int resourceM0                =       2131231194;
    public static int resourceM1                =       2131231246;
    public static int resourceM2                =       2131231298;
    public static int resourceM3                =       2131231350;
    public static int resourceM4                =       2131231402;
    public static int resourceM5                =       2131232088;
    public static int resourceN                 =       2131231142;
    public static int resourceN0                =       2131231195;
    public static int resourceN1                =       2131231247;
    public static int resourceN2                =       2131231299;
    public static int resourceN3                =       2131231351;
    public static int resourceN4                =       2131231403;
    public static int resourceN5                =       2131232394;
    /**
     * The uppercase base fields run one apart from resourceA = 2131231129 to resourceN =
     * 2131231142. resourceO is 2131231144, so 2131231143 lies unused between them, and every base
     * ID from resourceO to resourceZ is one higher than simple letter counting would give.
     */
    public static int resourceO                 =       2131231144;
    public static int resourceO0                =       2131231196;
    public static int resourceO1                =       2131231248;
    public static int resourceO2                =       2131231300;
    public static int resourceO3                =       2131231352;
    public static int resourceO4                =       2131231404;
    public static int resourceO5                =       2131232456;
    public static int resourceP                 =       2131231145;
    public static int resourceP0                =       2131231197;
    public static int resourceP1                =       2131231249;
    public static int resourceP2                =       2131231301;
    public static int resourceP3                =       2131231353;
    public static int resourceP4                =       2131231405;
    public static int resourceP5                =       2131232457;
    public static int resourceQ                 =       2131231146;
    public static int resourceQ0                =       2131231198;
    public static int resourceQ1                =       2131231250;
    public static int resourceQ2                =       2131231302;
    public static int resourceQ3                =       2131231354;
    public static int resourceQ4                =       2131231406;
    public static int resourceQ5                =       2131232458;
    public static int resourceR                 =       2131231147;
    public static int resourceR0                =       2131231199;
    public static int resourceR1                =       2131231251;
    public static int resourceR2                =       2131231303;
    public static int resourceR3                =       2131231355;
    public static int resourceR4                =       2131231407;
    public static int resourceR5                =       2131232469;
    public static int resourceS                 =       2131231148;
    public static int resourceS0                =       2131231200;
    public static int resourceS1                =       2131231252;
    public static int resourceS2                =       2131231304;
    public static int resourceS3                =       2131231356;
    public static int resourceS4                =       2131231408;
    public static int resourceS5                =       2131232506;
    public static int resourceT                 =       2131231149;
    public static int resourceT0                =       2131231201;
    public static int resourceT1                =       2131231253;
    public static int resourceT2                =       2131231305;
    public static int resourceT3                =       2131231357;
    public static int resourceT4                =       2131231409;
    public static int resourceT5                =       2131232536;
    public static int resourceU                 =       2131231150;
    public static int resourceU0                =       2131231202;
    public static int resourceU1                =       2131231254;
    public static int resourceU2                =       2131231306;
    public static int resourceU3                =       2131231358;
    public static int resourceU4                =       2131231410;
    /**
     * resourceU through resourceZ declare no digit-5 field, so their series stop at 4. Code that
     * builds names or loops over letters must not expect a 5 entry for these six letters.
     */
    public static int resourceV                 =       2131231151;
    public static int resourceV0                =       2131231203;
    public static int resourceV1                =       2131231255;
    public static int resourceV2                =       2131231307;
    public static int resourceV3                =       2131231359;
    public static int resourceV4                =       2131231411;
    public static int resourceW                 =       2131231152;
    public static int resourceW0                =       2131231204;
    public static int resourceW1                =       2131231256;
    public static int resourceW2                =       2131231308;
    public static int resourceW3                =       2131231360;
    public static int resourceW4                =       2131231412;
    public static int resourceX                 =       2131231153;
    public static int resourceX0                =       2131231205;
    public static int resourceX1                =       2131231257;
    public static int resourceX2                =       2131231309;
    public static int resourceX3                =       2131231361;
    public static int resourceX4                =       2131231413;
    public static int resourceY                 =       2131231154;
    public static int resourceY0                =       2131231206;
    public static int resourceY1                =       2131231258;
    public static int resourceY2                =       2131231310;
    public static int resourceY3                =       2131231362;
    /**
     * resourceY4 = 2131231416 breaks the 52 stride of the 4 series. resourceX4 = 2131231413 would
     * lead to 2131231414 for the next entry, but this one is 3 above resourceX4.
     */
    public static int resourceY4                =       2131231416;
    public static int resourceZ                 =       2131231155;
    public static int resourceZ0                =       2131231207;
    public static int resourceZ1                =       2131231259;
    public static int resourceZ2                =       2131231311;
    public static int resourceZ3                =       2131231363;
    /**
     * resourceZ4 = 2131231427 is 11 above resourceY4. The 4 series is evenly spaced only from
     * resourceLowerA4 = 2131231364 through resourceX4 = 2131231413.
     */
    public static int resourceZ4                =       2131231427;
    /**
     * The lowercase base fields are not evenly spaced at the start. resourceLowerA = 2131230953
     * and resourceLowerB = 2131230954 are adjacent, then resourceLowerC jumps to 2131230968,
     * resourceLowerE to 2131230984 and resourceLowerF to 2131231058.
     */
    public static int resourceLowerA            =       2131230953;
    public static int resourceLowerA0           =       2131231156;
    public static int resourceLowerA1           =       2131231208;
    public static int resourceLowerA2           =       2131231260;
    public static int resourceLowerA3           =       2131231312;
    public static int resourceLowerA4           =       2131231364;
    /**
     * The lowercase digit-5 series starts at 2131231428, one above resourceZ4. Its later steps are
     * uneven: resourceLowerB5 is 2131231432, resourceLowerG5 is 2131231519 and resourceLowerS5 is
     * 2131231804.
     */
    public static int resourceLowerA5           =       2131231428;
    public static int resourceLowerB            =       2131230954;
    public static int resourceLowerB0           =       2131231157;
    public static int resourceLowerB1           =       2131231209;
    public static int resourceLowerB2           =       2131231261;
    public static int resourceLowerB3           =       2131231313;
    public static int resourceLowerB4           =       2131231365;
    public static int resourceLowerB5           =       2131231432;
    public static int resourceLowerC            =       2131230968;
    public static int resourceLowerC0           =       2131231158;
    public static int resourceLowerC1           =       2131231210;
    public static int resourceLowerC2           =       2131231262;
    public static int resourceLowerC3           =       2131231314;
    public static int resourceLowerC4           =       2131231366;
    public static int resourceLowerC5           =       2131231433;
    public static int resourceLowerD            =       2131230969;
    public static int resourceLowerD0           =       2131231159;
    public static int resourceLowerD1           =       2131231211;
    public static int resourceLowerD2           =       2131231263;
    public static int resourceLowerD3           =       2131231315;
    public static int resourceLowerD4           =       2131231367;
    public static int resourceLowerD5           =       2131231434;
    public static int resourceLowerE            =       2131230984;
    public static int resourceLowerE0           =       2131231160;
    public static int resourceLowerE1           =       2131231212;
    public static int resourceLowerE2           =       2131231264;
    public static int resourceLowerE3           =       2131231316;
    public static int resourceLowerE4           =       2131231368;
    public static int resourceLowerE5           =       2131231437;
    public static int resourceLowerF            =       2131231058;
    public static int resourceLowerF0           =       2131231161;
    public static int resourceLowerF1           =       2131231213;
    public static int resourceLowerF2           =       2131231265;
    public static int resourceLowerF3           =       2131231317;
    public static int resourceLowerF4           =       2131231369;
    public static int resourceLowerF5           =       2131231438;
    public static int resourceLowerG            =       2131231109;
    public static int resourceLowerG0           =       2131231162;
    public static int resourceLowerG1           =       2131231214;
    public static int resourceLowerG2           =       2131231266;
    public static int resourceLowerG3           =       2131231318;
    public static int resourceLowerG4           =       2131231370;
    public static int resourceLowerG5           =       2131231519;
    public static int resourceLowerH            =       2131231110;
    public static int resourceLowerH0           =       2131231163;
    public static int resourceLowerH1           =       2131231215;
    public static int resourceLowerH2           =       2131231267;
    public static int resourceLowerH3           =       2131231319;
    public static int resourceLowerH4           =       2131231371;
    public static int resourceLowerH5           =       2131231521;
    public static int resourceLowerI            =       2131231111;
    public static int resourceLowerI0           =       2131231164;
    public static int resourceLowerI1           =       2131231216;
    public static int resourceLowerI2           =       2131231268;
    public static int resourceLowerI3           =       2131231320;
    public static int resourceLowerI4           =       2131231372;
    public static int resourceLowerI5           =       2131231522;
    public static int resourceLowerJ            =       2131231112;
    public static int resourceLowerJ0           =       2131231165;
    public static int resourceLowerJ1           =       2131231217;
    public static int resourceLowerJ2           =       2131231269;
    public static int resourceLowerJ3           =       2131231321;
    public static int resourceLowerJ4           =       2131231373;
    public static int resourceLowerJ5           =       2131231524;
    public static int resourceLowerK            =       2131231113;
    public static int resourceLowerK0           =       2131231166;
    public static int resourceLowerK1           =       2131231218;
    public static int resourceLowerK2           =       2131231270;
    public static int resourceLowerK3           =       2131231322;
    public static int resourceLowerK4           =       2131231374;
    public static int resourceLowerK5           =       2131231532;
    public static int resourceLowerL            =       2131231114;
    public static int resourceLowerL0           =       2131231167;
    public static int resourceLowerL1           =       2131231219;
    public static int resourceLowerL2           =       2131231271;
    public static int resourceLowerL3           =       2131231323;
    public static int resourceLowerL4           =       2131231375;
    public static int resourceLowerL5           =       2131231574;
    public static int resourceLowerM            =       2131231115;
    public static int resourceLowerM0           =       2131231168;
    public static int resourceLowerM1           =       2131231220;
    public static int resourceLowerM2           =       2131231272;
    public static int resourceLowerM3           =       2131231324;
    public static int resourceLowerM4           =       2131231376;
    public static int resourceLowerM5           =       2131231576;
    public static int resourceLowerN            =       2131231116;
    public static int resourceLowerN0           =       2131231169;
    public static int resourceLowerN1           =       2131231221;
    public static int resourceLowerN2           =       2131231273;
    public static int resourceLowerN3           =       2131231325;
    public static int resourceLowerN4           =       2131231377;
    public static int resourceLowerN5           =       2131231577;
    public static int resourceLowerO            =       2131231117;
    public static int resourceLowerO0           =       2131231170;
    public static int resourceLowerO1           =       2131231222;
    public static int resourceLowerO2           =       2131231274;
    public static int resourceLowerO3           =       2131231326;
    public static int resourceLowerO4           =       2131231378;
    public static int resourceLowerO5           =       2131231578;
    public static int resourceLowerP            =       2131231118;
    public static int resourceLowerP0           =       2131231171;
    public static int resourceLowerP1           =       2131231223;
    public static int resourceLowerP2           =       2131231275;
    public static int resourceLowerP3           =       2131231327;
    public static int resourceLowerP4           =       2131231379;
    public static int resourceLowerP5           =       2131231580;
    public static int resourceLowerQ            =       2131231119;
    public static int resourceLowerQ0           =       2131231172;
    public static int resourceLowerQ1           =       2131231224;
    public static int resourceLowerQ2           =       2131231276;
    public static int resourceLowerQ3           =       2131231328;
    public static int resourceLowerQ4           =       2131231380;
    public static int resourceLowerQ5           =       2131231584;
    public static int resourceLowerR            =       2131231120;
    public static int resourceLowerR0           =       2131231173;
    public static int resourceLowerR1           =       2131231225;
    public static int resourceLowerR2           =       2131231277;
    public static int resourceLowerR3           =       2131231329;
    public static int resourceLowerR4           =       2131231381;
    public static int resourceLowerR5           =       2131231614;
    public static int resourceLowerS            =       2131231121;
    public static int resourceLowerS0           =       2131231174;
    public static int resourceLowerS1           =       2131231226;
    public static int resourceLowerS2           =       2131231278;
    public static int resourceLowerS3           =       2131231330;
    public static int resourceLowerS4           =       2131231382;
    public static int resourceLowerS5           =       2131231804;
    public static int resourceLowerT            =       2131231122;
    public static int resourceLowerT0           =       2131231175;
    public static int resourceLowerT1           =       2131231227;
    public static int resourceLowerT2           =       2131231279;
    public static int resourceLowerT3           =       2131231331;
    public static int resourceLowerT4           =       2131231383;
    public static int resourceLowerT5           =       2131231805;
    public static int resourceLowerU            =       2131231123;
    public static int resourceLowerU0           =       2131231176;
    public static int resourceLowerU1           =       2131231228;
    public static int resourceLowerU2           =       2131231280;
    public static int resourceLowerU3           =       2131231332;
    public static int resourceLowerU4           =       2131231384;
    public static int resourceLowerU5           =       2131231806;
    public static int resourceLowerV            =       2131231124;
    public static int resourceLowerV0           =       2131231177;
    public static int resourceLowerV1           =       2131231229;
    public static int resourceLowerV2           =       2131231281;
    public static int resourceLowerV3           =       2131231333;
    public static int resourceLowerV4           =       2131231385;
    public static int resourceLowerV5           =       2131231809;
    public static int resourceLowerW            =       2131231125;
    public static int resourceLowerW0           =       2131231178;
    public static int resourceLowerW1           =       2131231230;
    public static int resourceLowerW2           =       2131231282;
    public static int resourceLowerW3           =       2131231334;
    public static int resourceLowerW4           =       2131231386;
    public static int resourceLowerW5           =       2131231813;
    public static int resourceLowerX            =       2131231126;
    public static int resourceLowerX0           =       2131231179;
    public static int resourceLowerX1           =       2131231231;
    public static int resourceLowerX2           =       2131231283;
    public static int resourceLowerX3           =       2131231335;
    public static int resourceLowerX4           =       2131231387;
    public static int resourceLowerX5           =       2131231835;
    public static int resourceLowerY            =       2131231127;
    public static int resourceLowerY0           =       2131231180;
    public static int resourceLowerY1           =       2131231232;
    public static int resourceLowerY2           =       2131231284;
    public static int resourceLowerY3           =       2131231336;
    public static int resourceLowerY4           =       2131231388;
    public static int resourceLowerY5           =       2131231836;
    public static int resourceLowerZ            =       2131231128;
    public static int resourceLowerZ0           =       2131231181;
    public static int resourceLowerZ1           =       2131231233;
    public static int resourceLowerZ2           =       2131231285;
    public static int resourceLowerZ3           =       2131231337;
    public static int resourceLowerZ4           =       2131231389;
    /**
     * resourceLowerZ5 = 2131231837 is directly followed by resourceA5 = 2131231838. The lowercase
     * and uppercase digit-5 fields therefore meet at this point, even though each series has gaps
     * elsewhere.
     */
    public static int resourceLowerZ5           =       2131231837;
    public static int winLoseIconWin = R.drawable.p13_win_lose_icon_win;
    public static int winLoseIconLose = R.drawable.p13_win_lose_icon_lose;
    public static int winLoseIconDraw = R.drawable.p13_win_lose_icon_draw;
    public static int winLoseIconWinDraw = R.drawable.p13_win_lose_icon_win_draw;
    public static int winLoseIconLoseDraw = R.drawable.p13_win_lose_icon_lose_draw;
    public static int winLoseIconLoseWin = R.drawable.p13_win_lose_icon_lose_win;
    public static int winLoseIconDrawWin = R.drawable.p13_win_lose_icon_draw_win;
    public static int winLoseIconWinLose = R.drawable.p13_win_lose_icon_win_lose;
    public static int winLoseIconDrawLose = R.drawable.p13_win_lose_icon_draw_lose;
    // Icons of the responsible gambling banners (app.jallanix RenderColombia, RenderFrance, RenderDenmark).
    public static int jallaNixColombiaIcon = R.drawable.p06_jallanix_colombia_icon;
    public static int jallaNixFranceIcon = R.drawable.p06_jallanix_france_icon;
    public static int jallaNixDenmarkIcon = R.drawable.p06_jallanix_denmark_icon;
    // Label of the settings row that opens the contact form (view.settings.ContactUsView).
    public static int contactUsLabel = R.string.p18_contact_us_label;
    // Text-to-speech settings: dialogs of TtsNotificationsDialogHelper and the test phrase.
    public static int settingNoticeTtsNotificationsTitle = R.string.p11_setting_notice_tts_notifications_title;
    public static int settingNoticeTtsBody = R.string.p11_setting_notice_tts_body;
    public static int alertTtsMandatoryContinue = R.string.p11_alert_tts_mandatory_continue;
    public static int calendarEventAlert = R.string.p11_calendar_event_alert;
    public static int settingNoticeTtsTitle = R.string.p11_setting_notice_tts_title;
    public static int settingNoticeTtsInstallDataTitle = R.string.p11_setting_notice_tts_install_data_title;
    public static int settingNoticeTtsInstallDataInstall = R.string.p11_setting_notice_tts_install_data_install;
    public static int settingNoticeTtsInstallDataLater = R.string.p11_setting_notice_tts_install_data_later;
    public static int settingNoticeTtsInfo = R.string.p11_setting_notice_tts_info;
    public static int settingNoticeTtsInfoOk = R.string.p11_setting_notice_tts_info_ok;
    public static int ttsTestSpeak = R.string.p11_tts_test_speak;
}
