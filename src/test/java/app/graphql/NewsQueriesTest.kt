/*
 * Runs Apollo-generated query code straight on JSON, with no network. Response adapters parse JSON
 * text read from an okio Buffer. Query variables are written into a map through MapJsonWriter, and
 * odds and settings adapters are fed lists that contain nulls. The checks cover nullable and
 * required fields, how an absent optional variable is written with and without defaults, and the
 * start of a query's document text.
 */
package app.graphql

import app.odds.FindEventByIdAdapter4
import app.odds.FindEventParticipantByIdAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.exception.NullOrMissingField
import dtoenums.Days
import dtoenums.Settings
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsQueriesTest {

    private val menuQuery = FsNewsMenuByProjectIdQuery(projectId = 2)

    /**
     * The text given here is the query's data object itself, with no outer "data" wrapper;
     * CustomScalarAdapters.Empty supplies no custom scalar mappings.
     */
    private fun parseMenu(data: String): FsNewsMenuByProjectIdQuery.Data =
        menuQuery.adapter().fromJson(Buffer().writeUtf8(data).jsonReader(), CustomScalarAdapters.Empty)

    @Test
    fun menuItemsKeepTheirEntityOrNone() {
        val data = parseMenu(
            """{"findNewsMenuForProjectId":{"items":[
              {"name":"Team A","entity":{"type":{"id":2,"name":"participant"},
                "participant":{"id":"p1","url":"/team/a"},"tournamentTemplate":null,"sport":null,"tag":null}},
              {"name":"Plain","entity":null}]}}"""
        )
        // The menu field is nullable, hence the !!, while its items list is read without one.
        val items = data.findNewsMenuForProjectId!!.items
        assertEquals(listOf("Team A", "Plain"), items.map { it.name })
        assertEquals("/team/a", items[0].entity!!.participant!!.url)
        assertEquals(2, items[0].entity!!.type.id)
        assertNull(items[0].entity!!.sport)
        // An item with a null entity parses, keeping its place in the list.
        assertNull(items[1].entity)
    }

    @Test
    fun absentMenuGivesNullMenu() {
        // A null menu field parses to null rather than failing.
        assertNull(parseMenu("""{"findNewsMenuForProjectId":null}""").findNewsMenuForProjectId)
    }

    /**
     * The item's name is required, so an item without it makes the generated adapter throw
     * NullOrMissingField.
     */
    @Test(expected = NullOrMissingField::class)
    fun menuItemWithoutNameFailsTheParse() {
        parseMenu("""{"findNewsMenuForProjectId":{"items":[{"entity":null}]}}""")
    }

    /**
     * serializeVariables writes fields into an object that is already open, so the writer's object
     * is opened and closed around it before root() returns the built map.
     */
    private fun variables(query: FsNewsEventDetailByIdQuery, withDefaults: Boolean): Map<*, *> {
        val writer = MapJsonWriter()
        writer.beginObject()
        query.serializeVariables(writer, CustomScalarAdapters.Empty, withDefaults)
        writer.endObject()
        return writer.root() as Map<*, *>
    }

    @Test
    fun absentDaysIsLeftOutOfTheVariables() {
        // Only three arguments are given, so days stays absent and is not written at all.
        val vars = variables(FsNewsEventDetailByIdQuery("e1", 2, 5), withDefaults = false)
        assertFalse(vars.containsKey("days"))
        // layoutTypeId reads back as the Int 5.
        assertEquals(5, vars["layoutTypeId"])
    }

    @Test
    fun absentDaysIsWrittenAsItsDefaultWhenDefaultsAreAsked() {
        // When defaults are asked for, the absent days is written as LAST_30_DAYS.
        assertEquals("LAST_30_DAYS", variables(FsNewsEventDetailByIdQuery("e1", 2, 5), withDefaults = true)["days"])
    }

    @Test
    fun presentDaysIsWrittenAsItsRawName() {
        // Days wraps a raw string, and serialization writes that raw name unchanged.
        val query = FsNewsEventDetailByIdQuery("e1", 2, 5, Optional.present(Days("LAST_7_DAYS")))
        assertEquals("LAST_7_DAYS", variables(query, withDefaults = false)["days"])
    }

    @Test
    fun liveOddWithNullValueAndParticipantKeepsTheUpdate() {
        // The first odds entry has null participant and value; the update still parses with both
        // entries in order.
        val data = DetailZenroLinUpdateQuery("e1", 2, "CZ", "").adapter().fromJson(Buffer().writeUtf8(
            """{"findEventById":{"id":"e1","updateZenroLin":[{"__typename":"EvsaFen","bookmakerId":16,"bettingType":"HOME_DRAW_AWAY",
              "odds":[{"eventParticipantId":null,"value":null,"active":false,"change":null},
                {"eventParticipantId":"p1","value":"1.85","active":true,"change":null}]}]}}"""
        ).jsonReader(), CustomScalarAdapters.Empty)
        // The update list and its elements are nullable, while each odds entry inside is read
        // without !!.
        val odds = data.findEventById!!.updateZenroLin!!.single()!!.odds
        assertEquals(listOf(null, "1.85"), odds.map { it.value })
        assertEquals(listOf(null, "p1"), odds.map { it.eventParticipantId })
    }

    @Test
    fun eventOddsWithNullValueAndParticipantStillParse() {
        val entry = """{"__typename":"EvsaFen","bookmakerId":16,"bettingType":"HOME_DRAW_AWAY",
            "odds":[{"eventParticipantId":null,"value":null,"active":false,"change":null},
              {"eventParticipantId":"p1","value":"1.85","active":true,"change":null}]}"""
        val data = DetailZenroLinQuery("e1", 2, "CZ", "").adapter().fromJson(Buffer().writeUtf8(
            """{"findZenroLinById":{"current":{"odds":[$entry],"settings":null},"update":[$entry]}}"""
        ).jsonReader(), CustomScalarAdapters.Empty)
        // Here each odds element is nullable, hence the !! on every element.
        val current = data.findZenroLinById.current!!.odds.single()!!.odds
        assertEquals(listOf(null, "1.85"), current.map { it!!.value })
        assertEquals(listOf(null, "p1"), current.map { it!!.eventParticipantId })
        // The update list is parsed from the same entry and gives the same values.
        assertEquals(listOf(null, "1.85"), data.findZenroLinById.update!!.single()!!.odds.map { it!!.value })
    }

    @Test
    fun playerStaticQueryGivesItsDocumentText() {
        // document() returns the operation text; only its header is checked.
        assertTrue(DetailPMSPlayerStaticQuery("e1", "p1", 2).document().startsWith("query DetailPMSPlayerStaticQuery("))
    }

    @Test
    fun detailEventSettingsKeepANullEntry() {
        // Each fromJson consumes its reader, so every parse gets a fresh one.
        fun reader() = Buffer().writeUtf8("""{"enabled":["IS_DUEL",null]}""").jsonReader()
        // Both generated settings adapters, wrapped with obj(), read the same JSON.
        val evneDex = FindEventParticipantByIdAdapter.EventAdapter.EventFieldsAdapter.SettingsAdapter.obj()
            .fromJson(reader(), CustomScalarAdapters.Empty)
        val duel = FindEventByIdAdapter4.EventAdapter.EventSettingsAdapter.obj().fromJson(reader(), CustomScalarAdapters.Empty)
        // The null element in enabled stays as null in both lists rather than being dropped or
        // failing the parse.
        assertEquals(listOf(Settings.IS_DUEL, null), evneDex.enabled)
        assertEquals(listOf(Settings.IS_DUEL, null), duel.enabled)
    }
}
