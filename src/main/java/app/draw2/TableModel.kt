/*
 * Builds an immutable standings table of groups, each holding forms, each holding standings,
 * through three nested builders. TableBuilder keeps at most one open GroupBuilder, that one keeps
 * one open FormBuilder, and that one keeps one open StandingBuilder. Each is created lazily on
 * first access, and building a parent first seals its open child, so nothing pending is lost. The
 * last non-null division type is carried from one finished group into the next GroupBuilder, and
 * the group sets isInDivision from it.
 */
package app.draw2

import eu.ralravik.multiplatform.repository.model.image.Image
import duel.detail.ContentHolder
import duel.detail.ImageMap
import duel.detail.MetaData

/**
 * qualificationsById mirrors qualifications keyed by id; adding the same id twice keeps both
 * entries in the list, but only the later one in the map.
 */
data class TableModel(val decisions: List<String>,
                      val groups: List<Group>,
                      val qualifications: List<Qualification>,
                      val qualificationsById : Map<String, Qualification>,
                      val columns: List<String>,
                      val dynamicColumns: List<Pair<String, String>>,
                      override val metaData: MetaData
) : ContentHolder, MetaDataHolder {

    data class Group(val divisionType: String?, val groupName: String?, val forms: List<Form>, val isInDivision: Boolean) {
        /**
         * previousDivisionType is fixed when the builder is created and is "" when no division
         * type has been recorded yet.
         */
        class GroupBuilder(private val previousDivisionType: String) {
            private var groupName: String? = null
            private var divisionType: String? = null
            private val forms = mutableListOf<Form>()
            private var currrentFormBuilder: Form.FormBuilder? = null
            private var isInDivision: Boolean = false
            /**
             * The open form is sealed first, so a group built while a form is still open still
             * contains it.
             */
            fun build(): Group {
                finishForm()
                return Group(divisionType, groupName, forms, isInDivision)
            }

            fun getFormBuilder(): Form.FormBuilder {
                if (currrentFormBuilder == null) {
                    currrentFormBuilder = Form.FormBuilder()
                }
                return currrentFormBuilder!!
            }

            /**
             * A group that has no division type of its own counts as in division once any earlier
             * group recorded one, e.g. previous "A" and no setDivisionType call gives isInDivision
             * true.
             */
            fun setGroupName(b1: String?) {
                if (divisionType == null && previousDivisionType.isNotEmpty()){
                    isInDivision = true
                }
                groupName = b1
            }

            /**
             * Repeating the previous type marks the group as in division and leaves divisionType
             * null, so finishGroup keeps the old previousDivisionType; e.g. previous "A": d "A"
             * gives (null, true), d "B" gives ("B", false).
             */
            fun setDivisionType(d: String?) {
                if (previousDivisionType == d){
                    isInDivision = true
                } else {
                    this.divisionType = d
                }
            }

            /**
             * Overwrites whatever setGroupName stored and, unlike setGroupName, never touches
             * isInDivision.
             */
            fun setGroupLabel(value: String) {
                this.groupName = value
            }

            /**
             * Does nothing when no form is open; the next getFormBuilder call then starts a fresh
             * form.
             */
            fun finishForm() {
                currrentFormBuilder?.let { forms.add(it.build()) }
                currrentFormBuilder = null
            }
        }
    }

    data class Qualification(val id: String, val title: String, val color: Int)

    data class Form(val title: String, val standings: List<Standing>) {
        class FormBuilder {
            private var title: String = ""
            private val standings = mutableListOf<Standing>()
            private var currentStanding: Standing.StandingBuilder? = null
            /**
             * Seals the open standing first; a new standing only begins after finishStanding runs.
             */
            fun build(): Form {
                finishStanding()
                return Form(title, standings)
            }

            fun getStandingBuilder(): Standing.StandingBuilder {
                if (currentStanding == null) {
                    currentStanding = Standing.StandingBuilder()
                }
                return currentStanding!!
            }

            fun setTitle(value: String) {
                this.title = value
            }

            fun finishStanding() {
                currentStanding?.let { standings.add(it.build()) }
                currentStanding = null
            }

        }
    }

    data class Standing(val rank: String,
                   val participantName: String,
                   val participantIds: List<String>,
                   val participantImage: Image,
                   val qualificationId: String?,
                   val data: List<String>,
                   val liveData: List<String>,
                   val isSelected: Boolean,
                   val liveEventId: String?,
                   val livePositionChange: Int?,
                   val liveScore: String?,
                   val liveScoreStatus: Int?
    ){
        companion object

        /**
         * rank and data default to empty, but name and image have no default and must be supplied
         * before build.
         */
        class StandingBuilder  {
            private var rank: String = ""
            private var participantName: String? = null
            private val participantIds =  mutableListOf<String>()
            private var participantImage: Image? = null
            private var qualificationId: String? = null
            private var data: List<String> = listOf()
            private var liveData: List<String> = listOf()
            private var isSelected: Boolean = false
            private var liveEventId: String? = null
            private var livePositionChange: Int? = null
            private var liveScore: String? = null
            private var liveScoreStatus: Int? = null



            /**
             * Throws NullPointerException if setParticipantName or addParticipantIds was never
             * called on this builder.
             */
            fun build(): Standing {
                val p = participantName!!
                val i = participantImage!!
                return  Standing(rank, p, participantIds, i, qualificationId, data, liveData, isSelected,
                    liveEventId, livePositionChange, liveScore, liveScoreStatus);
            }

            /**
             * Replaces the chosen list rather than appending, so only the last call for each mode
             * survives.
             */
            fun setValues(values: List<String>, isLive: Boolean) {
                if (isLive) {
                    liveData = values
                } else {
                    data = values
                }
            }

            fun setLiveEventId(value: String) {
                this.liveEventId = value
            }

            fun setLivePositionChange(value: Int) {
                this.livePositionChange = value
            }

            fun setLiveScore(value: String) {
                this.liveScore = value
            }

            fun setLiveScoreStatus(value: Int) {
                this.liveScoreStatus = value
            }

            /**
             * Ids accumulate across calls, while the image is replaced by the most recent call.
             */
            fun addParticipantIds(ids: List<String>, image: Image) {
                participantIds.addAll(ids)
                participantImage = image
            }

            fun setParticipantName(value: String) {
                participantName = value
            }

            fun setQualificationId(value: String) {
                this.qualificationId = value
            }

            fun setRank(value: String) {
                this.rank = value
            }

            /**
             * Only the exact string "1" selects; "true", "01" or "" leave it false.
             */
            fun setSelected(value: String) {
                this.isSelected = value == "1"
            }

        }
    }


    class TableBuilder(placeholderImage: Image.Placeholder) {
        /**
         * Exposed so callers can fill metadata directly; it is built once, in build.
         */
        val metaDataBuilder = MetaData.Builder()
        private val decisions = mutableListOf<String>()
        private val groups = mutableListOf<Group>()
        private val qualifications = mutableListOf<Qualification>()
        private val qualificationsById = mutableMapOf<String, Qualification>()
        private var columns: List<String> = listOf()
        private var dynamicColumns: List<Pair<String, String>> = listOf()
        private var columnIds: List<String> = listOf()
        /**
         * Updated only in finishGroup and never cleared back to "", so a division persists until a
         * different non-null type appears.
         */
        private var previousDivisionType = ""
        /**
         * These flags detect a second name or label arriving for the same group, which then starts
         * a new group.
         */
        private var hasGroupName = false;
        private var hasGroupLabel = false;
        /**
         * Passed as the ImageMap's constructor argument; setParticipantImageId sets its currentId,
         * setParticipantImageUrl hands it URLs, and addParticipantIds asks it for the image keyed
         * by the first id.
         */
        private val standingBuilder = ImageMap(placeholderImage)
        private var currentGroup: Group.GroupBuilder? = null

        fun addDecision(value: String) {
            decisions.add(value)
        }

        fun setParticipantImageId(imageId: String) {
            standingBuilder.currentId = imageId
        }

        fun setParticipantImageUrl(url: String) {
            standingBuilder.addUrl(url)
        }

        fun addQualification(id: String, title: String, color: Int) {
            val qualification = Qualification(id, title, color)
            qualifications.add(qualification)
            qualificationsById[id] = qualification
        }

        /**
         * Closes the open group so it is appended before the model is created.
         */
        fun build(): TableModel {
            finishGroup()
            return TableModel(decisions, groups, qualifications, qualificationsById, columns, dynamicColumns, metaDataBuilder.build())
        }

        /**
         * The new GroupBuilder captures previousDivisionType as it is now, i.e. after the last
         * finishGroup.
         */
        fun getCurrentGroup(): Group.GroupBuilder {
            if (currentGroup == null) {
                currentGroup = Group.GroupBuilder(previousDivisionType)
            }
            return currentGroup!!
        }

        fun addParticipantIds(ids: List<String>) {
            // ids[0] is read, so an empty list throws IndexOutOfBoundsException.
            getCurrentGroup().getFormBuilder().getStandingBuilder().addParticipantIds(ids, standingBuilder.getImage(ids[0]))
        }

        fun setColumns(values: List<String>) {
            columns = values
        }

        /**
         * A second name closes the group: setGroupName("X") then setGroupName("Y") yields two
         * groups.
         */
        fun setGroupName(value: String) {
            if (hasGroupName) {
                finishGroup()
                hasGroupLabel = false
            }
            hasGroupName = true
            // Empty names are stored as null.
            getCurrentGroup().setGroupName(if (value.isEmpty()) null else value)
        }

        fun setDivisionType(value: String) {
            // A division type always opens a new group and clears both flags.
            finishGroup()
            hasGroupName = false;
            hasGroupLabel = false;
            getCurrentGroup().setDivisionType(if (value.isEmpty()) null else value)
        }

        fun setColumnIds(value: List<String>) {
            this.columnIds = value
        }

        /**
         * Pairs ids with values by index: columnIds [a, b] and values [1, 2, 3] give [(a,1),
         * (b,2)]; fewer values than ids throws, and without setColumnIds the result is empty.
         */
        fun setDynamicColumnValues(values: List<String>) {
            val result = mutableListOf<Pair<String, String>>()
            for (id in columnIds.withIndex()) {
                result.add(Pair(id.value, values[id.index]))
            }
            dynamicColumns = result
        }

        fun setFormTitle(value: String) {
            getCurrentGroup().getFormBuilder().setTitle(value)
        }

        /**
         * hasGroupName is not reset here, so a later setGroupName will also close the group this
         * label opened.
         */
        fun setGroupLabel(value: String) {
            if (hasGroupLabel) {
                finishGroup()
            }
            hasGroupLabel = true
            getCurrentGroup().setGroupLabel(value)
        }

        /**
         * Safe to call with no open group; it then only resets currentGroup.
         */
        fun finishGroup() {
            currentGroup?.let {
                val group = it.build();
                // remember the last division type so following groups can detect they belong to it
                if(group.divisionType != null && previousDivisionType != group.divisionType){
                    previousDivisionType = group.divisionType;
                }
                groups.add(group) };
            // Clearing it makes the next getCurrentGroup create a builder that sees the updated
            // previousDivisionType.
            currentGroup = null
        }

    }
}
