/*
 * Read-only model of event details that exposes its raw update fields again under reader-facing
 * names. items falls back to an empty list when eventParticipants is null. Section and
 * SectionDetail alias their own fields in the same way.
 */
package app.model

public interface EventDetails {
  public val id: String

  public val updateEventTimes: Timing?

  public val updateState: Entry?

  public val eventParticipants: List<Section>?

  /**
   * items, header and status are the names readers use; they are views of the update fields.
   */
  public val items: List<Any>
    get() = eventParticipants.orEmpty()

  public val header: Entry?
    get() = updateState

  public val status: Timing?
    get() = updateEventTimes

  public interface Entry : Numeric {
    public companion object {
      /**
       * Because Entry extends Numeric, this returns the receiver for every Entry.
       */
      public fun Entry.asEntry(): Numeric? = if (this is Numeric) {
        this
      } else {
        null
      }
    }
  }

  public interface Timing {
    public val startTime: Int?
  }

  public interface Section {
    public val id: String

    public val updateState: SectionAction?

    public val updateWinner: SectionDetail?

    public val title: String
      get() = id

    /**
     * action and detail pass straight through to updateState and updateWinner, and title returns
     * the section id.
     */
    public val action: SectionAction?
      get() = updateState

    public val detail: SectionDetail?
      get() = updateWinner

    public interface SectionDetail {
      public val winnerFullTime: String?

      public val advancedToNextRound: Boolean

      /**
       * id is null whenever winnerFullTime is null.
       */
      public val id: String?
        get() = winnerFullTime

      public val header: Boolean
        get() = advancedToNextRound
    }

    public interface SectionAction : Entity
  }
}
