package app.feature;

/**
 * Static int fields whose names repeat each value in hexadecimal, for example 0x7f1501ac is
 * 2132083116. Fields are not final and can be reassigned.
 */
public abstract class ResourceIdsD {
    public static int id7f1501ac = 2132083116;
    public static int id7f1501ad = 2132083117;
    public static int id7f1501c8 = 2132083144;
    public static int id7f150228 = 2132083240;
    public static int id7f15022a = 2132083242;
    public static int id7f15022b = 2132083243;
    public static int id7f1502b5 = 2132083381;
    public static int id7f1502b6 = 2132083382;
    public static int id7f1502b7 = 2132083383;
    public static int id7f1506a8 = 2132084392;
    public static int id7f1506a9 = 2132084393;
    public static int id7f1506b8 = 2132084408;
    public static int id7f1506ba = 2132084410;
    public static int id7f1506bb = 2132084411;
    public static int id7f1506bc = 2132084412;
    public static int id7f1506be = 2132084414;
    public static int id7f1506bf = 2132084415;
    public static int id7f1506c0 = 2132084416;
    public static int id7f1506c1 = 2132084417;
    public static int id7f1506c2 = 2132084418;
    public static int id7f1506c3 = 2132084419;
    public static int id7f1506c4 = 2132084420;
    public static int id7f1506c5 = 2132084421;
    public static int id7f1506c6 = 2132084422;
    public static int id7f1506c7 = 2132084423;
    public static int id7f1506c8 = 2132084424;
    public static int id7f1506ca = 2132084426;
    public static int id7f1506cd = 2132084429;
    public static int id7f1506ce = 2132084430;
    public static int id7f1506cf = 2132084431;
    public static int id7f1506d0 = 2132084432;
    // Text appearances of the calendar's day tabs (calendar.TabAppearanceManager): a day with
    // events, a day without, and the selected day.
    public static int activeTabText = R.style.CalendarTabActive;
    public static int inactiveTabText = R.style.CalendarTabInactive;
    public static int selectedTabText = R.style.CalendarTabSelected;
    // Text of a scheduled event's time and of a stage or rank in the racing rows (eu.ralravik.RalraVik_cz.view.event.list.item.TimeOrRankTextBinder).
    public static int scheduledText = R.style.EventListScheduledText;
    public static int stageText = R.style.EventListStageText;
    // Text of a column value in the racing rows, plain and for the leader (eu.ralravik.RalraVik_cz.view.event.list.item.ColumnsEventBinder).
    public static int columnTextAppearance = R.style.EventListColumnText;
    public static int columnTextAppearanceHighlighted = R.style.EventListColumnTextHighlighted;
    // Results of an event header (app.results.ui.DuelStyleBinder): a duel's single result with the duel on (D) or off (E)
    // and its result box (c); a result, plain (p), winner (s) or live (q); a duel side's result, plain (a) or winner (b).
    public static int D = eu.ralravik.RalraVik_cz.R.style.DuelResultEnabled;
    public static int E = eu.ralravik.RalraVik_cz.R.style.DuelResultDisabled;
    public static int c = eu.ralravik.RalraVik_cz.R.style.DuelResultBox;
    public static int p = eu.ralravik.RalraVik_cz.R.style.Result;
    public static int s = eu.ralravik.RalraVik_cz.R.style.ResultWinner;
    public static int q = eu.ralravik.RalraVik_cz.R.style.ResultLive;
    public static int a = eu.ralravik.RalraVik_cz.R.style.DuelResult;
    public static int b = eu.ralravik.RalraVik_cz.R.style.DuelResultWinner;
    // A result label with its description in the result box (app.results.ui.ResultBoxBinder).
    public static int l = eu.ralravik.RalraVik_cz.R.style.ResultBoxLabel;
    // Text appearance of the golf and odds rows (EvneDexEventBinder2).
    public static int holeText = eu.ralravik.RalraVik_cz.R.style.EventListHoleText;
    // Text appearance of the golf and odds rows (EvneDexEventBinder2).
    public static int holeTextHighlighted = eu.ralravik.RalraVik_cz.R.style.EventListHoleTextHighlighted;
    // Text appearance of the golf and odds rows (EvneDexEventBinder2).
    public static int holeTextFirst = eu.ralravik.RalraVik_cz.R.style.EventListHoleTextFirst;
    // Text appearance of the golf and odds rows (EvneDexEventBinder2).
    public static int holeTextFirstHighlighted = eu.ralravik.RalraVik_cz.R.style.EventListHoleTextFirstHighlighted;
    // Text appearance of the golf and odds rows (GolfResultsBinder).
    public static int neutralText = eu.ralravik.RalraVik_cz.R.style.GolfNeutralText;
    // Text appearance of the golf and odds rows (GolfResultsBinder, PlayerRowBinder).
    public static int regularText = eu.ralravik.RalraVik_cz.R.style.GolfRegularText;
    // Text appearance of the golf and odds rows (GolfResultsBinder).
    public static int scoreText = eu.ralravik.RalraVik_cz.R.style.GolfScoreText;
    // Text appearance of the golf and odds rows (GolfResultsBinder).
    public static int winnerText = eu.ralravik.RalraVik_cz.R.style.GolfWinnerText;
    // Text appearance of the golf and odds rows (DuelOddsEventsRowBinder).
    public static int odd = eu.ralravik.RalraVik_cz.R.style.OddText;
    // Text appearance of the golf and odds rows (DuelOddsEventsRowBinder).
    public static int oddSelected = eu.ralravik.RalraVik_cz.R.style.OddTextSelected;
}
