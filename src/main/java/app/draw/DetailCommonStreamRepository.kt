package app.draw

import app.signature.DataStream
import duel.detail.DetailBaseModel
import duel.detail.DetailSignatureModel
import duel.detail.DuelDetailCommonModel
import duel.detail.EvneDexDetailCommonModel
import store.DataSource

/**
 * The stores of an event detail's own data: for duel events keyed by the event, and for events
 * without a duel keyed by event, participant and stage. Each has its base model, its common model
 * (checked against its signature) and its signatures.
 */
interface DetailCommonStreamRepository {
    val duelBase: DataSource<EventKey, DetailBaseModel>

    val duelCommon: DataStream<EventKey, DuelDetailCommonModel>

    val duelSignature: DataSource<EventKey, DetailSignatureModel>

    val evneDexBase: DataSource<EvneDexKey, DetailBaseModel>

    val evneDexCommon: DataStream<EvneDexKey, EvneDexDetailCommonModel>

    val evneDexSignature: DataSource<EvneDexKey, DetailSignatureModel>
}
