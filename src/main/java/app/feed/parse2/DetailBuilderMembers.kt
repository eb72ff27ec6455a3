package app.feed.parse2

import cricket.CricketFormat
import duel.detail.Bookmaker
import duel.detail.Cricket
import duel.detail.DuelDetailCommonModel
import duel.detail.MetaData
import duel.detail.MmaDetails
import duel.detail.PriteDex
import duel.detail.SetScores
import duel.detail.Settings
import duel.detail.SportSpecific
import duel.detail.StatsCollector
import enums.FeatureFlag
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import parts.PartType
import score.IncidentType

/*
 * The detail model builders' members under the names this package's parsers call them
 * (FeedFieldMapper, MatchParser): each is the built builder's own member for the same field.
 */

/** Made on first use, as the common model's audio comment builder is. */
val DuelDetailCommonModel.Builder.priteDexBuilder: PriteDex.Builder get() = getPriteDexBuilder()

val DuelDetailCommonModel.Builder.metaDataBuilder: MetaData.Builder get() = getMetaDataBuilder()

val DuelDetailCommonModel.Builder.resultsBuilder: SetScores get() = getResultsBuilder()

val DuelDetailCommonModel.Builder.sportSpecificBuilder: SportSpecific.Builder get() = getSportSpecificBuilder()

val DuelDetailCommonModel.Builder.settingsBuilder: Settings.Builder get() = getSettingsBuilder()

/** Made on first use, so a model with a bookmaker field has a non-null bookmaker. */
val DuelDetailCommonModel.Builder.bookmakerBuilder: Bookmaker.Builder get() = getBookmakerBuilder()

/** Made on first use, so a model with a stats field has non-null stats. */
val DuelDetailCommonModel.Builder.statsDataBuilder: StatsCollector get() = getStatsDataBuilder()

/** The score of [part] for [side]; a later value for the same part replaces it. */
fun SetScores.setResult(side: TeamSide, part: PartType, value: String): SetScores = putScore(side, part, value)

fun SetScores.setPart(side: TeamSide, part: PartType, value: String): SetScores = putScore(side, part, value)

fun Settings.Builder.setFlag(flag: FeatureFlag, enabled: Boolean): Settings.Builder = setSettingEnabled(flag, enabled)

fun SportSpecific.Builder.cricketBuilder(): Cricket.Builder = getOrCreateCricketBuilder()

fun SportSpecific.Builder.mmaBuilder(): MmaDetails.Builder = getOrCreateMmaBuilder()

fun Cricket.Builder.setRunRate(side: TeamSide, value: String): Cricket.Builder = addRunRate(side, value)

fun Cricket.Builder.setFormat(format: CricketFormat): Cricket.Builder = setType(format)

/** The cricket match's info line, the model's sentence. */
fun Cricket.Builder.setMatchInfo(matchInfo: String): Cricket.Builder = setSentence(matchInfo)

/** The feed's "A1" field: the content's sign. */
fun MetaData.Builder.setData(data: String): MetaData.Builder = withSign(data)

/** The feed's "A1" field: the content's sign. */
fun MetaData.Builder.setSource(source: String): MetaData.Builder = withSign(source)

/** Opens the audio comment entry of [channelId] (the software type the entry is for). */
fun PriteDex.Builder.setChannelId(channelId: Int): PriteDex.Builder = startEntry(channelId)

fun PriteDex.Builder.setAvailable(available: Boolean): PriteDex.Builder = setAllowed(available)

/** The feed's "QQ" field: the commentary's stream, the model's default URL; empty is none (as the list feed reads it). */
fun PriteDex.Builder.setStreamUrl(streamUrl: String): PriteDex.Builder = also { it.streamUrl = streamUrl.ifEmpty { null } }

fun PriteDex.Builder.setLanguage(language: String): PriteDex.Builder = setGeoIp(language)

fun PriteDex.Builder.setStreamName(streamName: String): PriteDex.Builder = also { commentatorName = streamName }

/** The audio comment model keeps no source; the value is not kept. */
fun PriteDex.Builder.setSource(source: String): PriteDex.Builder = this

/** The audio comment model keeps no title; the value is not kept. */
fun PriteDex.Builder.setTitle(title: String): PriteDex.Builder = this

/** Closes the open audio comment entry. */
fun PriteDex.Builder.commit(): PriteDex.Builder = commitEntry()

/** The stats value type of the entry being read. */
fun StatsCollector.setIncidentType(incidentType: IncidentType) = setStatsType(incidentType)

/** The participant the entry's values belong to (the stats are keyed by participant id). */
fun StatsCollector.setLabel(label: String) = startParticipant(label)

fun StatsCollector.setValue(value: String) = recordValue(value)

/** Stores the entry's values under its participant. */
fun StatsCollector.commit() = flushParticipant()
