package app.event.model;

import app.di8.ViewState;
import app.factory6.EventType;
import app.feature.DefaultTextResolver;
import app.metrics.Measurable;
import app.participant.OddsSelection;
import app.participant.ScoreFormat;
import app.participant.view.DividerMode;
import app.resources.impl.TranslationResourceLookup;
import app.scoreformat.FormatConfig;
import app.scoreformat.FormatSource;
import app.scoreformat.PeriodBonus;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import eventlist.race.SortMode;

import tabs4.TabsCache;
import tabs4.TabsConfig;

/**
 * The sports of the event lists, each the event context of its own events. Ids are those of
 * {@link app.sport.status.Sport}; sub-sports (motor racing under motorsport, the winter disciplines
 * under winter sports) name their parent. A sport's default config serves duel events; sports
 * with non-duel events derive their live config from it through their setup.
 */
public enum Sport implements EventContext {
    SOCCER(app.sport.status.Sport.Soccer),
    TENNIS(app.sport.status.Sport.Tennis),
    BASKETBALL(app.sport.status.Sport.Basketball),
    HOCKEY(app.sport.status.Sport.Hockey),
    AMERICAN_FOOTBALL(app.sport.status.Sport.AmericanFootball),
    BASEBALL(app.sport.status.Sport.Baseball),
    HANDBALL(app.sport.status.Sport.Handball),
    RUGBY_UNION(app.sport.status.Sport.RugbyUnion),
    FLOORBALL(app.sport.status.Sport.Floorball),
    BANDY(app.sport.status.Sport.Bandy),
    FUTSAL(app.sport.status.Sport.Futsal),
    VOLLEYBALL(app.sport.status.Sport.Volleyball),
    CRICKET(app.sport.status.Sport.Cricket),
    DARTS(app.sport.status.Sport.Darts),
    SNOOKER(app.sport.status.Sport.Snooker),
    BOXING(app.sport.status.Sport.Boxing),
    BEACH_VOLLEYBALL(app.sport.status.Sport.BeachVolleyball),
    AUSSIE_RULES(app.sport.status.Sport.AussieRules),
    RUGBY_LEAGUE(app.sport.status.Sport.RugbyLeague),
    BADMINTON(app.sport.status.Sport.Badminton),
    WATER_POLO(app.sport.status.Sport.WaterPolo),
    GOLF(app.sport.status.Sport.Golf, null, new GolfEvneDexSetup()),
    FIELD_HOCKEY(app.sport.status.Sport.FieldHockey),
    TABLE_TENNIS(app.sport.status.Sport.TableTennis),
    BEACH_SOCCER(app.sport.status.Sport.BeachSoccer),
    MMA(app.sport.status.Sport.MMA),
    NETBALL(app.sport.status.Sport.Netball),
    PESAPALLO(app.sport.status.Sport.Pesapallo),
    MOTORSPORT(app.sport.status.Sport.Motorsport, null, new RacingSetup()),
    AUTORACING(app.sport.status.Sport.AutoRacing, MOTORSPORT, new RacingSetup()),
    MOTORACING(app.sport.status.Sport.MotoRacing, MOTORSPORT, new RacingSetup()),
    CYCLING(app.sport.status.Sport.Cycling, null, new RacingSetup()),
    HORSE_RACING(app.sport.status.Sport.HorseRacing, null, new RacingSetupCopy()),
    ESPORTS(app.sport.status.Sport.Esports),
    WINTERSPORTS(app.sport.status.Sport.WinterSports, null, new RacingSetup()),
    SKI_JUMPING(app.sport.status.Sport.SkiJumping, WINTERSPORTS, new SkiJumpingSetup()),
    ALPINE_SKIING(app.sport.status.Sport.AlpineSkiing, WINTERSPORTS, new AlpineSkiingTimegapSetup()),
    CROSS_COUNTRY(app.sport.status.Sport.CrossCountry, WINTERSPORTS, new CrossCountryTimegapSetup()),
    BIATHLON(app.sport.status.Sport.Biathlon, WINTERSPORTS, new BiathlonTimegapSetup()),
    KABADDI(app.sport.status.Sport.Kabaddi);

    public final int id;
    public final app.sport.status.Sport type;
    public final Sport parent;
    /**
     * Derives the config of non-duel events from the default config; null for sports whose events
     * are all duels.
     */
    public final EventSetup liveSetup;

    private EventConfig defaultConfig;
    private EventConfig liveConfig;
    private ResultRules resultRules;
    private Set subSports;

    Sport(app.sport.status.Sport type) {
        this(type, null, null);
    }

    Sport(app.sport.status.Sport type, Sport parent, EventSetup liveSetup) {
        this.type = type;
        this.id = type.getId();
        this.parent = parent;
        this.liveSetup = liveSetup;
    }

    /**
     * Returns null for an id no sport has.
     */
    public static Sport getById(int id) {
        for (Sport sport : values()) {
            if (sport.id == id) {
                return sport;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    /**
     * The sports that name this one as their parent, in declaration order.
     */
    public Set getSubSports() {
        if (subSports == null) {
            Set children = new LinkedHashSet();
            for (Sport sport : values()) {
                if (sport.parent == this) {
                    children.add(sport);
                }
            }
            subSports = Collections.unmodifiableSet(children);
        }
        return subSports;
    }

    /**
     * The lists' league headers are clickable (SortMode.CLICKABLE: the header rule's LEAGUE_HEADER
     * rows, which the event lists' click handler opens as the league page); the setups of the
     * racing and golf sports set their own modes.
     */
    @Override
    public EventConfig getDefaultConfig() {
        if (defaultConfig == null) {
            defaultConfig = new ListSettings.Builder().withSportId(id).withSortMode(SortMode.CLICKABLE).withAdHolder(getPlayerPageTabs()).build();
        }
        return defaultConfig;
    }

    /**
     * The player page's tabs (matches, career, transfers) and its career columns, read through the
     * default config's score layout (ModelItemSource, CareerTabProvider, PlayerPageNavigator): soccer's
     * compact rated columns (ArRoleMapper), hockey's skater and goalie columns (PlayerRoleMapper).
     * The other sports whose config has a player page (basketball, Aussie rules) use hockey's
     * unrated variant, each with its own sport id, which picks the rating colour scale.
     * Sports without a player page have none.
     */
    private TabsConfig getPlayerPageTabs() {
        switch (this) {
            case SOCCER: return TabsCache.forOptionalSelectedIndex(id);
            case BASKETBALL:
            case AUSSIE_RULES:
            case HOCKEY: return TabsCache.forSelectedIndex(id);
            default: return null;
        }
    }

    @Override
    public EventConfig getLiveConfig() {
        if (liveConfig == null) {
            liveConfig = liveSetup == null ? getDefaultConfig() : liveSetup.apply(getDefaultConfig());
        }
        return liveConfig;
    }

    @Override
    public Set getFlags() {
        return getDefaultConfig().getOptions();
    }

    @Override
    public EventContext getParent() {
        return parent;
    }

    @Override
    public ResultRules getResultRules() {
        if (resultRules == null) {
            resultRules = new SportResultRules(this);
        }
        return resultRules;
    }

    /**
     * Live views format the clock of duel sports; racing and other non-duel events show no clock
     * and no extra time.
     */
    @Override
    public FormatSource createItemLayout(boolean liveView) {
        FormatConfig layout = new FormatConfig();
        layout.setSource(new FormatSource() {
            @Override
            public boolean isClockFormat() {
                return hasDuel();
            }

            @Override
            public boolean isBonusEnabled() {
                return hasDuel();
            }

            @Override
            public Map<Integer, PeriodBonus> getPeriodMap() {
                return Collections.emptyMap();
            }
        });
        layout.setClockFormat(liveView);
        layout.setBonusEnabled(liveView);
        return layout;
    }

    @Override
    public boolean isFinished() {
        return getDefaultConfig().isResultHidden();
    }

    @Override
    public boolean isCancelled() {
        return getDefaultConfig().isMultiStage();
    }

    /**
     * Sports without duels have no away side to show.
     */
    @Override
    public boolean isSecondaryEnabled() {
        return !hasDuel();
    }

    /**
     * Duel sports are offered with the 1X2 market, the others with the to-win market.
     */
    @Override
    public OddsSelection getEventInfo() {
        OddsSelection selection = new OddsSelection();
        selection.type = hasDuel() ? OddsSelection.OddsType.T1X2 : OddsSelection.OddsType.TWP;
        selection.oddsId = selection.type.code;
        return selection;
    }

    /**
     * True unless the sport's live config marks its events as non-duel.
     */
    @Override
    public boolean hasDuel() {
        return getLiveConfig().getEventFlag() != EventType.EVENT_NO_DUEL;
    }

    /**
     * The race-stage sports, whose setups make their events non-duel, have league stages: their
     * template page lists the stages as race stage rows.
     */
    @Override
    public boolean hasLanmeRen() {
        return !hasDuel();
    }

    /**
     * The sport's translated name, under the same TRANS_SPORT_* key its sport config uses.
     */
    @Override
    public String getLabel(int rank) {
        return DefaultTextResolver.getDefault().resolve("TRANS_SPORT_" + name());
    }

    /**
     * The string id of the same TRANS_SPORT_* key getLabel resolves.
     */
    @Override
    public int getSortKeyName() {
        return TranslationResourceLookup.INSTANCE.getTranslationResId("TRANS_SPORT_" + name());
    }

    /**
     * A sub-sport is subtitled with its parent's name; top-level sports have none.
     */
    @Override
    public int getSubtitleKey() {
        return parent == null ? 0 : parent.getSortKeyName();
    }

    @Override
    public int getStageId() {
        return getDefaultConfig().getStageId();
    }

    @Override
    public ViewState getSportInfo() {
        return getDefaultConfig().getSportInfo();
    }

    @Override
    public int getSportId() {
        return id;
    }

    @Override
    public boolean isDuelEvent() {
        return getDefaultConfig().isDuelEvent();
    }

    @Override
    public ScoreFormat getResultInfo() {
        return getDefaultConfig().getResultInfo();
    }

    @Override
    public boolean isTournament() {
        return getDefaultConfig().isTournament();
    }

    @Override
    public int getParticipantCount() {
        return getDefaultConfig().getParticipantCount();
    }

    @Override
    public boolean isPostponed() {
        return getDefaultConfig().isPostponed();
    }

    @Override
    public boolean isStarted() {
        return getDefaultConfig().isStarted();
    }

    @Override
    public boolean isOpen() {
        return getDefaultConfig().isOpen();
    }

    @Override
    public boolean isAbandoned() {
        return getDefaultConfig().isAbandoned();
    }

    @Override
    public DividerMode getStatus() {
        return getDefaultConfig().getStatus();
    }

    @Override
    public Measurable child() {
        return new SportIdAdapter(getSportInfo());
    }
}
