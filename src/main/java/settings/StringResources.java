/*
 * Declares the app's text lookups as int accessors, each giving an id that getString turns into
 * displayed text. A caller takes an id from here and passes it to getString, as
 * Config.StageTexts.translate does. Most accessors are abstract, so every implementation must
 * supply each one; the default ones return fixed R.string constants and may be overridden. A few
 * members return objects instead of ids: settings objects from app.settings and nested interfaces
 * that group related ids. BelbeVexStrings comes with a shared all-default instance, while
 * SortLabels, NotificationTypes, NotificationStrings and NotificationTitles have no defaults and
 * must be implemented in full.
 */
package settings;

import app.settings.AppSettings;
import eu.ralravik.RalraVik_cz.R;
import app.settings.SettingsBlock;
import app.settings.SettingsGroup;
import app.settings.SettingsSection;

public interface StringResources {

    int a();

    int c();

    int d();

    int e();

    int f();

    int g();

    int h();

    int i();

    int j();

    int k();

    int l();

    int m();

    int n();

    int o();

    int p();

    int q();

    int r();

    int s();

    int t();

    int u();

    int v();

    int w();

    int x();

    /**
     * Turns an id from any int accessor here into text; Config.StageTexts.translate calls it
     * directly with getHomeTeamKey or getAwayTeamKey.
     */
    String getString(int value);

    /**
     * The added and removed outcomes are separate ids, so each resolves to its own text through
     * getString.
     */
    int getPlayerAddedToFavorites();

    int getPlayerRemovedFromFavorites();

    /**
     * Abstract like the titles below, so an implementation cannot compile without returning an id
     * for it.
     */
    int getNotificationDialogSubtitle();

    /**
     * The notifications dialog's header titles: for a match, a participant and a player.
     */
    int getMatchNotificationsTitle();

    /**
     * Each of the three headers is its own id, and the caller picks one of them.
     */
    int getParticipantNotificationsTitle();

    int getPlayerNotificationsTitle();

    /**
     * The notifications dialog's title and the label of its switch for the whole entity.
     */
    int getNotificationDialogTitle();

    /**
     * The dialog title and the switch label are separate ids, each resolved with its own getString
     * call.
     */
    int getNotificationSwitchLabel();

    /**
     * The limit title and label are also a pair of independent ids.
     */
    int getFavoriteLimitReachedTitle();

    int getFavoriteLimitReachedLabel();

    int x7();

    int x8();

    int x9();

    int y();

    int y0();

    int z();

    int z0();

    int z1();

    int z2();

    int z3();

    int z4();

    int z5();

    int z6();

    int z7();

    int z8();

    int z9();

    int a0();

    int a1();

    int a2();

    int a3();

    int a4();

    int a5();

    int a6();

    int a7();

    int a8();

    int a9();

    int aa();

    int b0();

    int b1();

    int b2();

    int b3();

    int b4();

    int b5();

    int b6();

    int b7();

    int b8();

    int b9();

    int ba();

    int c0();

    int c1();

    int c2();

    int c3();

    int c4();

    int c5();

    int c6();

    int c7();

    int c8();

    int c9();

    int ca();

    int d0();

    int d1();

    int d2();

    int d3();

    int d4();

    int d5();

    int d6();

    int d7();

    int d8();

    int d9();

    int da();

    int e0();

    int e1();

    int e2();

    int e3();

    int e4();

    int e5();

    int e6();

    int e7();

    int e8();

    int e9();

    int ea();

    int f0();

    int f1();

    int f2();

    int f3();

    int f4();

    int f5();

    int f6();

    int f7();

    int f8();

    int f9();

    int fa();

    int g0();

    int g1();

    /**
     * Unlike its neighbours, this returns an app.settings object rather than an id, so its result
     * is not a value for getString.
     */
    SettingsSection getSettingsSection();

    int g2();

    int g3();

    int g4();

    int g5();

    int g6();

    int g7();

    int g8();

    int g9();

    int ga();

    int h0();

    int h1();

    int h2();

    int h3();

    int h4();

    int h5();

    int h6();

    int h7();

    int h8();

    int h9();

    int ha();

    int i0();

    int i1();

    int i2();

    int i3();

    int i4();

    int i5();

    int i6();

    int i7();

    int i8();

    int i9();

    int ia();

    int j0();

    int j1();

    int j2();

    int j3();

    int j4();

    int j5();

    int j6();

    int j7();

    int j8();

    int j9();

    int ja();

    int k0();

    int k1();

    int k2();

    int k3();

    int k4();

    int k5();

    int k6();

    int k7();

    int k8();

    int k9();

    int ka();

    int l0();

    int l1();

    int l2();

    int l3();

    int l4();

    int l5();

    int l6();

    int l7();

    int l8();

    int l9();

    int la();

    int m0();

    int m1();

    int m2();

    int m3();

    int m4();

    int m5();

    int m6();

    int m7();

    int m8();

    int m9();

    int ma();

    int n0();

    int n1();

    int n2();

    int n3();

    int n4();

    int n5();

    int n6();

    int n7();

    int n8();

    int n9();

    int na();

    int o0();

    int o1();

    int o2();

    int o3();

    int o4();

    int o5();

    int o6();

    int o7();

    int o8();

    int o9();

    int oa();

    int p0();

    int p1();

    int p2();

    int p3();

    int p4();

    int p5();

    int p6();

    int p7();

    int p8();

    int p9();

    int pa();

    int q0();

    int q1();

    int q2();

    int q3();

    int q4();

    int q5();

    int q6();

    int q7();

    int q8();

    int q9();

    int r0();

    int r1();

    int r2();

    int r3();

    int r4();

    int r5();

    int r6();

    int r7();

    int r8();

    int r9();

    int s0();

    int s1();

    int s2();

    int s3();

    int s4();

    int s5();

    int s6();

    int s7();

    int s8();

    int s9();

    int t0();

    int t1();

    int t2();

    int t3();

    int t4();

    int t5();

    int t6();

    int t7();

    int t8();

    int t9();

    int u0();

    int u1();

    int u2();

    int u3();

    int u4();

    int u5();

    int u6();

    int u7();

    int u8();

    int u9();

    int v0();

    int v1();

    int v2();

    int v3();

    int v4();

    int v5();

    int v6();

    int v7();

    int v8();

    int v9();

    int w0();

    int w1();

    int w2();

    int w3();

    int w4();

    int w5();

    int w6();

    int w7();

    int w8();

    int w9();

    int x0();

    int x1();

    int x2();

    int x3();

    int x4();

    int x5();

    /**
     * Another app.settings object among the int ids; it must not be treated as a resource id.
     */
    SettingsBlock getSettingsBlock();

    int y2();

    int y3();

    int y4();

    int y5();

    int y6();

    int y7();

    int y8();

    int y9();

    int A();

    int B();

    int C();

    int D();

    /**
     * Returns an app.settings object, not an id.
     */
    SettingsGroup getSettingsGroup();

    int A0();

    int A1();

    int A2();

    int A3();

    int A4();

    int A5();

    int A6();

    int A7();

    int A8();

    int A9();

    int B0();

    int B1();

    int B2();

    int B3();

    int B4();

    int B5();

    int B6();

    int B7();

    int B8();

    int B9();

    int C0();

    int C1();

    int C2();

    int C3();

    int C4();

    int C5();

    int C6();

    int C7();

    int C8();

    int C9();

    int D0();

    int D1();

    int D2();

    int D3();

    int D4();

    int D6();

    int D7();

    int D8();

    int D9();

    int E();

    int F();

    int G();

    int H();

    int E0();

    int E1();

    int E2();

    int E3();

    int E4();

    int E5();

    int E6();

    int E7();

    int E8();

    int E9();

    int F0();

    int F1();

    int F2();

    int F3();

    int F4();

    int F5();

    int F6();

    int F7();

    int F8();

    int F9();

    int G0();

    int G2();

    int G3();

    int G4();

    int G5();

    int G6();

    int G7();

    int G8();

    int G9();

    int H0();

    int H1();

    int H2();

    int H3();

    int H4();

    int H5();

    int H6();

    int H7();

    int H8();

    int H9();

    int I();

    int J();

    int K();

    int L();

    int I0();

    int I1();

    int I2();

    int I3();

    int I4();

    int I5();

    int I6();

    int I7();

    int I8();

    int I9();

    int J0();

    int J1();

    int J2();

    int J3();

    int J4();

    int J5();

    int J6();

    int J7();

    int J8();

    int J9();

    int K0();

    int K1();

    int K2();

    int K3();

    int K4();

    int K5();

    int K6();

    int K7();

    int K8();

    int K9();

    int L0();

    int L1();

    int L2();

    int L3();

    int L4();

    int L5();

    int L6();

    int L7();

    int L8();

    int L9();

    int M();

    int N();

    int O();

    int P();

    int M0();

    int M1();

    int M2();

    int M3();

    int M4();

    int M5();

    int M6();

    int M7();

    int M8();

    int M9();

    int N0();

    int N1();

    int N2();

    int N3();

    int N4();

    int N5();

    int N6();

    int N7();

    int N8();

    int N9();

    int O0();

    int O1();

    int O2();

    int O3();

    int O4();

    int O5();

    int O6();

    int O7();

    int O8();

    int O9();

    int P0();

    int P1();

    int P2();

    int P3();

    int P4();

    int P5();

    int P6();

    int P7();

    int P8();

    int P9();

    int Q();

    int R();

    int S();

    int T();

    int Q0();

    int Q1();

    int Q2();

    int Q3();

    int Q4();

    int Q5();

    /**
     * Returns an AppSettings object, the last of the settings objects declared among the ids.
     */
    AppSettings getAppSettings();

    int Q7();

    int Q8();

    int Q9();

    int R0();

    int R1();

    int R2();

    int R3();

    int R4();

    int R5();

    int R6();

    int R7();

    int R8();

    int R9();

    int S0();

    int S1();

    int S2();

    int S3();

    int S4();

    int S5();

    int S6();

    int S7();

    int S8();

    int S9();

    int T0();

    int T1();

    int T2();

    int T3();

    int T4();

    int T5();

    int T6();

    int T7();

    int T8();

    int T9();

    int U();

    int V();

    int W();

    int X();

    int U0();

    int U1();

    int U2();

    int U3();

    int U4();

    int U5();

    int U6();

    int U7();

    int U8();

    int U9();

    int V0();

    int V1();

    int V2();

    int V3();

    int V4();

    int V5();

    int V6();

    int V7();

    int V8();

    int V9();

    int W0();

    int W1();

    int W2();

    int W3();

    int W4();

    int W5();

    int W6();

    int W7();

    int W8();

    int W9();

    int X0();

    int X1();

    int X2();

    int X3();

    int X4();

    int X5();

    int X6();

    int X7();

    int X8();

    int X9();

    int Y();

    int Z();

    int Y0();

    int Y1();

    int Y2();

    int Y3();

    int Y4();

    int Y5();

    int Y6();

    int Y7();

    int Y8();

    int Y9();

    int Z0();

    int Z1();

    int Z2();

    int Z3();

    int Z4();

    int Z5();

    int Z6();

    int Z7();

    int Z8();

    int Z9();

    // The accessors below are named as their callers name them; each returns a string resource
    // id that getString turns into text.

    int getAbandoned();

    /**
     * Each full id such as getAbandoned has a Short partner; both resolve through getString, and a
     * caller picks one of the two.
     */
    int getAbandonedShort();

    /**
     * Days run from 1 to 5, each with a full and a Short id; there is no accessor past 5, so a
     * later day has no id here.
     */
    int getAfterDay1();

    int getAfterDay1Short();

    int getAfterDay2();

    int getAfterDay2Short();

    int getAfterDay3();

    int getAfterDay3Short();

    int getAfterDay4();

    int getAfterDay4Short();

    int getAfterDay5();

    int getAfterDay5Short();

    /**
     * getAfterET and getAfterEtName are distinct accessors and may resolve to different texts.
     */
    int getAfterET();

    int getAfterETShort();

    /**
     * getAfterEtName is the general id, and the variants suffixed with a sport name are separate
     * ids; choosing between them is up to the caller.
     */
    int getAfterEtName();

    int getAfterEtNameAussie();

    int getAfterEtNameBandy();

    int getAfterEtNameBasketball();

    int getAfterEtNameBeachSoccer();

    int getAfterEtShortName();

    int getAfterEtShortNameAussie();

    int getAfterEtShortNameBandy();

    int getAfterEtShortNameBasketball();

    int getAfterEtShortNameBeachSoccer();

    /**
     * The penalty ids follow the same plan: a general one, variants suffixed with a sport name,
     * and a Short form of each.
     */
    int getAfterPen();

    int getAfterPenNameBandy();

    int getAfterPenNameBeachSoccer();

    int getAfterPenShort();

    int getAfterPenShortNameBandy();

    int getAfterPenShortNameBeachSoccer();

    int getAfterRound1();

    int getAfterRound2();

    int getAfterRound3();

    int getAfterStage();

    int getAwarded();

    int getAwardedShort();

    int getBaseballPitchers();

    int getBottomBarRankingsName();

    int getBottomBarStandingsAltName();

    /**
     * Each standings label for the bottom bar is its own id, so a new kind needs a new abstract
     * method and an override in every implementation.
     */
    int getBottomBarStandingsCycling();

    int getBottomBarStandingsDefault();

    int getBottomBarStandingsIndividual();

    int getBottomBarStandingsName();

    int getBottomBarStandingsRace();

    int getCanceled();

    int getCanceledShort();

    int getCricketBatsman();

    int getCricketBowler();

    int getCricketRecentOvers();

    int getDelayed();

    int getDelayedShort();

    int getEighthInn();

    int getEighthInnShort();

    int getEsportsMenuName();

    int getEsportsName();

    int getExtraInn();

    int getExtraInnShort();

    int getExtratime();

    int getExtratimeName();

    int getExtratimeNameAussie();

    int getExtratimeNameBandy();

    int getExtratimeNameBasketball();

    int getExtratimeNameBeachSoccer();

    int getExtratimeShort();

    int getExtratimeShortName();

    int getExtratimeShortNameAussie();

    int getExtratimeShortNameBandy();

    int getExtratimeShortNameBasketball();

    int getExtratimeShortNameBeachSoccer();

    int getFieldHockeyMenuName();

    int getFieldHockeyName();

    int getFifthInn();

    int getFifthInnShort();

    /**
     * Each set has a plain and a TB id, each again with a Short form, so one set takes four
     * accessors.
     */
    int getFifthSet();

    int getFifthSetShort();

    int getFifthSetTB();

    int getFifthSetTBShort();

    int getFinished();

    int getFinishedShort();

    int getFirstHalf();

    int getFirstHalfShort();

    int getFirstInn();

    /**
     * getFirstInn and getFirstInnName are separate ids, each with its own short form.
     */
    int getFirstInnName();

    int getFirstInnShort();

    int getFirstInnShortName();

    int getFirstPer();

    int getFirstPerShort();

    int getFirstQrt();

    int getFirstQrtShort();

    int getFirstRound();

    int getFirstRoundShort();

    int getFirstSet();

    int getFirstSetShort();

    int getFirstSetTB();

    int getFirstSetTBShort();

    int getFixtures();

    int getFourthInn();

    int getFourthInnShort();

    int getFourthQrt();

    int getFourthQrtShort();

    int getFourthSet();

    int getFourthSetShort();

    int getFourthSetTB();

    int getFourthSetTBShort();

    int getFsNews();

    int getHalfTime();

    int getHalfTimeShort();

    int getHead2head();

    int getHighlights();

    int getInterrupted();

    int getInterruptedShort();

    int getKabaddiAfterExtratimeName();

    int getKabaddiAfterExtratimeShortName();

    int getKabaddiExtratimeName();

    int getKabaddiExtratimeShortName();

    int getKabaddiMenuName();

    int getKabaddiName();

    int getKabaddiPlayerStatistics();

    int getLineups();

    int getLive();

    int getLiveComments();

    int getLiveCommentsNew();

    int getLiveShort();

    int getLostService();

    // Odds button labels of no-duel events and the result table headers (race and tournament modules).
    int getOddsTextA();

    /**
     * getOddsTextA through getOddsTextF give six independent ids; a seventh label would need a new
     * accessor here and in each implementation.
     */
    int getOddsTextB();

    int getOddsTextC();

    int getOddsTextD();

    int getOddsTextE();

    int getOddsTextF();

    /**
     * These four header labels are independent ids, each resolved on its own.
     */
    int getProgressLabel();

    int getPositionLabel();

    int getSportLabel();

    int getRankLabel();

    int getLostShort();

    int getLunch();

    int getLunchShort();

    int getMatchHistory();

    int getMatchHistoryCurrent();

    int getMatchHistoryNew();

    int getMedicalTimeout();

    int getMedicalTimeoutShort();

    /**
     * Sports here come as getMenuNameX and getNameX pairs, closed by getMenuNameDefault and
     * getNameDefault.
     */
    int getMenuNameAlpine();

    int getMenuNameAmericanFootball();

    int getMenuNameAussie();

    int getMenuNameAuto();

    int getMenuNameBadminton();

    int getMenuNameBandy();

    int getMenuNameBaseball();

    int getMenuNameBasketball();

    int getMenuNameBeachSoccer();

    int getMenuNameBeachVolleyball();

    int getMenuNameBiathlon();

    int getMenuNameBoxing();

    int getMenuNameCricket();

    int getMenuNameCrossCountry();

    int getMenuNameCycling();

    int getMenuNameDarts();

    int getMenuNameDefault();

    /**
     * Some sports use the getXMenuName and getXName form instead of getMenuNameX, so a search for
     * one sport's ids needs both naming styles.
     */
    int getMmaMenuName();

    int getMmaName();

    int getMotoRacingMenuName();

    int getMotoRacingName();

    int getMotorsportMenuName();

    int getMotorsportName();

    int getNameAlpine();

    int getNameAmericanFootball();

    int getNameAussie();

    int getNameAuto();

    int getNameBadminton();

    int getNameBandy();

    int getNameBaseball();

    int getNameBasketball();

    int getNameBeachSoccer();

    int getNameBeachVolleyball();

    int getNameBiathlon();

    int getNameBoxing();

    int getNameCricket();

    int getNameCrossCountry();

    int getNameCycling();

    int getNameDarts();

    int getNameDefault();

    /**
     * Netball carries extra time and after extra time ids, each with a short form, plus its menu
     * and plain names.
     */
    int getNetballAfterExtratimeName();

    int getNetballAfterExtratimeShortName();

    int getNetballExtratimeName();

    int getNetballExtratimeShortName();

    int getNetballMenuName();

    int getNetballName();

    int getNews();

    int getNinthInn();

    int getNinthInnShort();

    int getOdds();

    int getPaused();

    int getPausedShort();

    int getPenalty();

    int getPenaltyNameBandy();

    int getPenaltyNameBeachSoccer();

    int getPenaltyShort();

    int getPenaltyShortNameBandy();

    int getPenaltyShortNameBeachSoccer();

    int getPending();

    int getPendingShort();

    int getPesapalloAfterEiName();

    int getPesapalloAfterEiShortName();

    int getPesapalloAfterPenaltyName();

    int getPesapalloAfterPenaltyShortName();

    int getPesapalloMenuName();

    int getPesapalloName();

    int getPesapalloPenaltyName();

    int getPesapalloPenaltyShortName();

    int getPlayerStatistics();

    int getPlayerStatisticsNew();

    int getPostponed();

    int getPostponedShort();

    int getReport();

    int getResults();

    int getRetired();

    int getRetiredShort();

    /**
     * Each rugby code carries the full set: extra time, after extra time, penalty and after
     * penalty, each with a short form, plus menu and plain names; soccer and water polo below
     * follow the same plan.
     */
    int getRugbyLeagueAfterExtratimeName();

    int getRugbyLeagueAfterExtratimeShortName();

    int getRugbyLeagueAfterPenaltyName();

    int getRugbyLeagueAfterPenaltyShortName();

    int getRugbyLeagueExtratimeName();

    int getRugbyLeagueExtratimeShortName();

    int getRugbyLeagueMenuName();

    int getRugbyLeagueName();

    int getRugbyLeaguePenaltyName();

    int getRugbyLeaguePenaltyShortName();

    int getRugbyUnionAfterExtratimeName();

    int getRugbyUnionAfterExtratimeShortName();

    int getRugbyUnionAfterPenaltyName();

    int getRugbyUnionAfterPenaltyShortName();

    int getRugbyUnionExtratimeName();

    int getRugbyUnionExtratimeShortName();

    int getRugbyUnionMenuName();

    int getRugbyUnionName();

    int getRugbyUnionPenaltyName();

    int getRugbyUnionPenaltyShortName();

    int getSecondHalf();

    int getSecondHalfShort();

    int getSecondInn();

    int getSecondInnName();

    int getSecondInnShort();

    int getSecondInnShortName();

    int getSecondPer();

    int getSecondPerShort();

    int getSecondQrt();

    int getSecondQrtShort();

    int getSecondRound();

    int getSecondRoundShort();

    int getSecondSet();

    int getSecondSetShort();

    int getSecondSetTB();

    int getSecondSetTBShort();

    /**
     * Numbered sets run from 8 to 13, each with a Short form, while sets one to seven use the
     * ordinal names; they are declared as 10 to 13 before 8 and 9.
     */
    int getSet10();

    int getSet10Short();

    int getSet11();

    int getSet11Short();

    int getSet12();

    int getSet12Short();

    int getSet13();

    int getSet13Short();

    int getSet8();

    int getSet8Short();

    int getSet9();

    int getSet9Short();

    int getSeventhInn();

    int getSeventhInnShort();

    int getSeventhSet();

    int getSeventhSetShort();

    int getSixthInn();

    int getSixthInnShort();

    int getSixthSet();

    int getSixthSetShort();

    int getSkiJumpingMenuName();

    int getSkiJumpingName();

    int getSnookerMenuName();

    int getSnookerName();

    int getSoccerAfterExtratimeName();

    int getSoccerAfterExtratimeShortName();

    int getSoccerAfterPenaltyName();

    int getSoccerAfterPenaltyShortName();

    int getSoccerExtratimeName();

    int getSoccerExtratimeShortName();

    int getSoccerMenuName();

    int getSoccerName();

    int getSoccerPenaltyName();

    int getSoccerPenaltyShortName();

    int getStandingsAway();

    int getStandingsDraw();

    int getStandingsForm();

    int getStandingsHome();

    int getStandingsLive();

    int getStandingsOverall();

    int getStandingsTable();

    int getStandingsTopScorers();

    /**
     * A separate top scorers id for these two sports sits beside the general
     * getStandingsTopScorers.
     */
    int getStandingsTopScorersHockeyFloorball();

    int getStatistics();

    int getStatisticsNew();

    int getSummary();

    int getTableTennisMenuName();

    int getTableTennisName();

    int getTea();

    int getTeaShort();

    int getTennisMenuName();

    int getTennisName();

    int getThirdInn();

    int getThirdInnShort();

    int getThirdPer();

    int getThirdPerShort();

    int getThirdQrt();

    int getThirdQrtShort();

    int getThirdSet();

    int getThirdSetShort();

    int getThirdSetTB();

    int getThirdSetTBShort();

    int getToFinish();

    int getToFinishShort();

    int getVolleyballMenuName();

    int getVolleyballName();

    int getWalkover();

    int getWalkoverShort();

    int getWaterPoloAfterExtratimeName();

    int getWaterPoloAfterExtratimeShortName();

    int getWaterPoloAfterPenaltyName();

    int getWaterPoloAfterPenaltyShortName();

    int getWaterPoloExtratimeName();

    int getWaterPoloExtratimeShortName();

    int getWaterPoloMenuName();

    int getWaterPoloName();

    int getWaterPoloPenaltyName();

    int getWaterPoloPenaltyShortName();

    int getWinShort();

    /**
     * These title ids differ only by a size word in their names; each is a separate abstract
     * method and must be implemented on its own.
     */
    int abbreviatedTitle();

    int briefTitle();

    int compactTitle();

    /**
     * From here the sport texts drop the get prefix and spell ExtraTime and Penalties, so searches
     * for a sport's ids must cover these names too.
     */
    int floorballAfterExtraTime();

    int floorballAfterExtraTimeShort();

    int floorballAfterPenalties();

    int floorballAfterPenaltiesShort();

    int floorballExtraTime();

    int floorballExtraTimeShort();

    int floorballMenuName();

    int floorballName();

    int floorballPenalties();

    int floorballPenaltiesShort();

    int futsalAfterExtraTime();

    int futsalAfterExtraTimeShort();

    int futsalAfterPenalties();

    int futsalAfterPenaltiesShort();

    int futsalExtraTime();

    int futsalExtraTimeShort();

    int futsalMenuName();

    int futsalName();

    int futsalPenalties();

    int futsalPenaltiesShort();

    int golfMenuName();

    int golfName();

    int golfStandings();

    int golfSummary();

    int handballAfterExtraTime();

    int handballAfterExtraTimeShort();

    int handballAfterPenalties();

    int handballAfterPenaltiesShort();

    int handballExtraTime();

    int handballExtraTimeShort();

    int handballMenuName();

    int handballName();

    int handballPenalties();

    int handballPenaltiesShort();

    int hockeyAfterExtraTime();

    int hockeyAfterExtraTimeShort();

    int hockeyAfterPenalties();

    int hockeyAfterPenaltiesShort();

    int hockeyExtraTime();

    int hockeyExtraTimeShort();

    int hockeyMenuName();

    int hockeyName();

    int hockeyPenalties();

    int hockeyPenaltiesShort();

    int horseRacingMenuName();

    int horseRacingName();

    int horseRacingStandings();

    int maxThinTitle();

    int narrowTitle();

    int sharedTitle();

    /**
     * Text put before the app link when something is shared.
     */
    int shareTextKey();

    /**
     * Title of a news list's header.
     */
    int headerKey();

    /**
     * Titles of an article detail's blocks: the entities it mentions and its related articles.
     */
    default int mentionsTitleKey() {
        // Implementations inherit this R.string id unless they override it, so changing the
        // constant changes every implementation that keeps the default.
        return R.string.news_mentions_title;
    }

    default int newsRelatedTitleKey() {
        return R.string.news_related_title;
    }

    /**
     * Texts of the onboarding teams picker: its bar, subtitle, search prompt and buttons.
     */
    default int rightTitleKey() {
        // Like the other onboarding keys below, a default, so implementations need no override
        // unless they want another string.
        return R.string.onboarding_right_title;
    }

    default int subtitleKey() {
        return R.string.onboarding_subtitle;
    }

    default int searchHintKey() {
        return R.string.onboarding_search_hint;
    }

    default int continueKey() {
        return R.string.onboarding_continue;
    }

    default int secondaryButtonKey() {
        return R.string.onboarding_secondary_button;
    }

    /**
     * Title of the match information block of an event's summary and the labels of its rows.
     */
    default int getHeaderTitleKey() {
        // A default, like the four row labels after it; overriding one does not change the others.
        return R.string.match_info_title;
    }

    default int getVenueKey() {
        return R.string.match_info_venue;
    }

    default int getCapacityKey() {
        return R.string.match_info_capacity;
    }

    default int getAttendanceKey() {
        return R.string.match_info_attendance;
    }

    default int getRefereeKey() {
        return R.string.match_info_referee;
    }

    /**
     * Hints of the search screen: below the two characters a query needs, and when it finds nothing.
     */
    default int getMinQueryHint() {
        // Returns a fixed R.string id unless an implementation overrides it.
        return R.string.search_min_query_hint;
    }

    default int getEmptyResultsHint() {
        return R.string.search_empty_results_hint;
    }

    /**
     * Title of the audio commentary block and the labels of its play and pause button.
     */
    default int getTextKey() {
        return R.string.audio_commentary_title;
    }

    default int playKey() {
        return R.string.audio_commentary_play;
    }

    default int pauseKey() {
        return R.string.audio_commentary_pause;
    }

    /**
     * The audio commentary button's texts (app.audio.PriteDexPresenter): while it plays, while it
     * can be started, and before the event starts (the app's TRANS_AUDIO_* texts).
     */
    default int getAudioLiveText() {
        // The live text resolves to the pause string because, per the comment above, it is shown
        // while the commentary plays.
        return R.string.audio_pause;
    }

    default int getAudioInfoText() {
        return R.string.audio_start;
    }

    default int getAudioTemplate() {
        // Before the event starts the button uses audio_before_start, the third of the three fixed
        // texts.
        return R.string.audio_before_start;
    }

    /**
     * Text of the badge on paid (commercial) news content.
     */
    int newsContentBadgeText();

    /**
     * Another title id, unrelated in code to abbreviatedTitle and its neighbours despite the
     * similar name.
     */
    int shortTitle();

    int slimTitle();

    int standings();

    int tinyTitle();

    /**
     * The nested interface has no defaults, so each implementation returns its own object with all
     * eleven ids.
     */
    NotificationTypes getNotificationTypes();

    NotificationStrings getNotificationStrings();

    /**
     * Named without the get prefix, unlike the two accessors above it.
     */
    NotificationTitles notificationTitles();

    /**
     * The match list's sort type labels (app.navigation6.SortValueMapper).
     */
    SortLabels getSortLabels();

    /**
     * The sort type label texts, as string resource ids.
     */
    interface SortLabels {
        /**
         * Two abstract ids, one for each sort type label.
         */
        int getLeagueName();
        int getStartTime();
    }

    /**
     * The "updated" badge of a news item (app.badges2.UpdatedBadgeProvider).
     */
    default int newsUpdatedBadgeText() {
        // A default id, so the badge text is the same across implementations that do not override
        // it.
        return R.string.news_updated_badge;
    }

    /**
     * The sport picker's section titles (belbevex.BelbeVexMapper).
     */
    default BelbeVexStrings getBelbeVexStrings() {
        // Every call returns the same shared INSTANCE; to change these titles, an implementation
        // overrides this method.
        return BelbeVexStrings.INSTANCE;
    }

    /**
     * The sport picker's section titles, as string resource ids.
     */
    interface BelbeVexStrings {
        /**
         * An anonymous class that overrides nothing, so it returns the two default ids below.
         */
        BelbeVexStrings INSTANCE = new BelbeVexStrings() {};

        default int getFavoriteSportsTitle() { return R.string.favorite_sports_title; }

        default int getOtherSportsTitle() { return R.string.menu_other_sports_title; }
    }

    /**
     * The notification type texts, as string resource ids.
     */
    interface NotificationTypes {
        /**
         * Eleven abstract ids, one per notification type.
         */
        int getCurrentScore();
        int getEventStageEnd();
        int getEventStageStart();
        int getInningsEnd();
        int getPeriodEnd();
        int getPeriodStart();
        int getRaceEnd();
        int getRaceStart();
        int getSetEnd();
        int getStageStart();
        int getWicketChange();
    }

    /**
     * The notification setting texts, as string resource ids.
     */
    interface NotificationStrings {
        int getBeforeStart();
        /**
         * Five before-start offsets, each its own id: 5, 15 and 30 minutes, 1 and 3 hours,
         * declared out of time order.
         */
        int getBeforeStartTime15Mins();
        int getBeforeStartTime1Hour();
        int getBeforeStartTime30Mins();
        int getBeforeStartTime3Hours();
        int getBeforeStartTime5Mins();
        int getCurrentScoreAltName();
        int getCurrentScoreIncident();
        int getCurrentScoreName();
        int getEventStageEnd();
        int getEventStageStart();
        int getEventStageEndAltName();
        /**
         * Each event stage edge has three ids here, the plain one, a Name and an AltName.
         */
        int getEventStageEndName();
        int getEventStageStartAltName();
        int getEventStageStartName();
        int getFinished();
        int getLineups();
        int getMatchReport();
        int getPlayerGoal();
        int getPlayerLineup();
        int getPlayerRating();
        int getPlayerRedCard();
        int getPlayerSubstitution();
        int getRaceEndName();
        int getRaceStartName();
        int getRedCards();
        int getStartTime();
    }

    /**
     * The notification title texts, as string resource ids.
     */
    interface NotificationTitles {
        /**
         * Eight abstract ids for notification titles.
         */
        int assist();
        int goal();
        int halfStart();
        int penalty();
        int periodEnd();
        int periodStart();
        int raceEnd();
        int raceStart();
    }

    // Named as their callers name them (menu rows, relative time, fight and pitcher results).

    // The title of each side-menu sport row (app.menu.MenuRowA .. MenuRowAF).

    int menuRowATitleKey();

    /**
     * From menuRowA to menuRowAF there are 32 accessors, one per row class named in the comment
     * above; a new row needs one more here.
     */
    int menuRowBTitleKey();

    int menuRowCTitleKey();

    int menuRowDTitleKey();

    int menuRowETitleKey();

    int menuRowFTitleKey();

    int menuRowGTitleKey();

    int menuRowHTitleKey();

    int menuRowITitleKey();

    int menuRowJTitleKey();

    int menuRowKTitleKey();

    int menuRowLTitleKey();

    int menuRowMTitleKey();

    int menuRowNTitleKey();

    int menuRowOTitleKey();

    int menuRowPTitleKey();

    int menuRowQTitleKey();

    int menuRowRTitleKey();

    int menuRowSTitleKey();

    int menuRowTTitleKey();

    int menuRowUTitleKey();

    int menuRowVTitleKey();

    int menuRowWTitleKey();

    int menuRowXTitleKey();

    int menuRowYTitleKey();

    int menuRowZTitleKey();

    int menuRowAATitleKey();

    int menuRowABTitleKey();

    int menuRowACTitleKey();

    int menuRowADTitleKey();

    int menuRowAETitleKey();

    int menuRowAFTitleKey();

    /**
     * Generic sport names come in three forms, plain, flag and rank, each a separate id.
     */
    int getGenericSportName();

    int getGenericSportFlagName();

    int getGenericSportRankName();

    int getMotorRacingName();

    int getMotorRacingAltName();

    /**
     * The winter sports names come in four ids (plain, alt, third and last), each resolved on its
     * own.
     */
    int getWinterSportsName();

    int getWinterSportsAltName();

    int getWinterSportsThirdName();

    int getWinterSportsLastName();

    /**
     * Five relative time ids; how they combine into one text is up to the caller.
     */
    int justNow();

    int timeAgo();

    int minutes();

    int hours();

    int yesterday();

    /**
     * Each fight result and finish kind is its own id, with getNcLabel used as it stands.
     */
    int getHeaderLabel();

    int getWinnerLabel();

    int getLoserLabel();

    int getNcLabel();

    int getParticipantLabel();

    int getDrawLabel();

    int getRoundFormat();

    int getTkoLabel();

    int getKoLabel();

    int getSubmissionLabel();

    int getDecisionLabel();

    int getTechnicalDecisionLabel();

    /**
     * Two separate ad notice ids; a caller chooses one of them.
     */
    int fakeAdNoticeId();

    int adNoticeId();

    /**
     * holeMinValue and the scores from double eagle to triple bogey are seven ids, the scores
     * declared from best to worst.
     */
    int holeMinValue();

    int doubleEagleValue();

    int eagleValue();

    int birdieValue();

    int bogeyValue();

    int doubleBogeyValue();

    int tripleBogeyValue();

    /**
     * Only three round labels exist here, so a fourth round has no id.
     */
    int roundOneLabel();

    int roundTwoLabel();

    int roundThreeLabel();

    // Titles of the menu rows that group several sports.

    int getMotorsportsTitleId();

    /**
     * Distinct from getWinterSportsName above; the two may resolve to different texts.
     */
    int getWinterSportsTitleId();

    int getResultTitle();

    int getTeamMembersHeader();

    int getTimeLabel();

    int getGapLabel();

    int getDistanceUnit();

    int getLapDistanceFormat();

    int getJumpsLabel();

    int getPointsLabel();

    int getLapsLabel();

    int getTotalResultLabel();

    int getScoreLabel();

    int getTotalLabel();

    int getThruLabel();

    int getHoleLabel();

    int getParLabel();

    int getScore1Label();

    int getScore2Label();

    int getPlaceholderTitle();

    int gameNumberTemplate();

    int getTournamentProgressTitle();

    int getFinalTitle();

    int tvProvidersTitle();

    int bookmakersTitle();

    int showMoreTitle();

    int unsurePlayersTitleRes();

    int renlaLioSummaryTitleRes();

    int renlaLioTitleRes();

    int getPrimaryInfoLabel();

    int getSecondaryInfoLabel();

    int getExtraInfoLabel();

    int getPreviewHeaderTitle();

    int getPreviewButtonLabel();

    int titleKey();

    int getDetailButtonText();

    /**
     * Labels exist only for places 1, 3, 5, 6, 10 and 20; other places have no id here.
     */
    int getFirstLabelId();

    int getThirdLabelId();

    int getFifthLabelId();

    int getSixthLabelId();

    int getTenthLabelId();

    int getTwentiethLabelId();

    int zenroLinTitle();

    int oddsTitle();

    /**
     * The live, postmatch and prematch buttons each have their own id.
     */
    int liveBetButtonText();

    int postmatchButtonText();

    int prematchButtonText();

    int getFooterTextId();

    /**
     * An abstract id like its neighbours, so every implementation must supply one.
     */
    int oddsPlaceholder();

    /**
     * The match report's call to action, with the argument put into its text.
     */
    String matchReportCtaText(String argument);

    /**
     * Both this and matchReportCtaText return String rather than an id, so their results are used
     * as they are, without getString.
     */
    String matchReportCtaArgument();

    /** The report screen's note on where reports can be switched off. */
    int reportSettingsAdjust();

    /** The report screen's line on how the report was made. */
    int reportDescription();

    /** The label of a match header info box for an event followed by its final result only. */
    int ftOnlyLabel();

    /** The text after that label, saying only the final result is followed. */
    int ftOnlyDescription();

    /** The pulsing text beside a participant of an event list row whose score has just changed. */
    int getChanceText();

    /** The postponed-events block of a league's fixtures: its header, its collapse and expand actions, and the scheduled header after it. */
    int mainHeaderTitle();

    /**
     * The collapse and expand labels are separate ids, so the block's toggle must resolve the one
     * that fits its state.
     */
    int collapseLabel();

    int expandLabel();

    int scheduledHeaderTitle();

    /** The colour scheme picker's rows: follow the device, light and dark. */
    default int colorSchemeSystem() {
        // The three scheme rows are defaults pointing at the dark_mode strings; an implementation
        // can override each one on its own.
        return R.string.dark_mode_follow_system;
    }

    default int colorSchemeLight() {
        return R.string.dark_mode_light;
    }

    default int colorSchemeDark() {
        return R.string.dark_mode_dark;
    }

    /**
     * These country labels are abstract, so every implementation must return an id even where a
     * caller never asks for it.
     */
    int denmarkLabel();

    int denmarkSentence();

    int greeceLabel();

    int colombiaLabel();

    int brazilInfo();

    int franceLimitLabel();

    int franceSmsPlayLabel();

    /**
     * Texts of the lineups tab: the placeholder when an event has no lineups, the title of its
     * substitutions and the header of predicted lineups.
     */
    default int getPlaceholderKey() {
        // Uses the shared no_data string, so editing that resource changes this placeholder and
        // any other user of it.
        return R.string.no_data;
    }

    default int getSubstitutionsTitle() {
        return R.string.lineups_substitutions;
    }

    default int getPredictedLineupsKey() {
        // A default id, like the two above it, so implementations inherit all three lineups texts
        // unless they override them.
        return R.string.lineups_predicted;
    }
}
