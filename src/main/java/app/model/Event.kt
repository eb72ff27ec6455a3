package app.model

public interface Event {
  public val id: String

  public val eventParticipants: List<Summary>?

  public val updateEventTimes: Timing?

  public val updateState: Item?

  /**
   * items, header and status are the names readers use; they are views of the update fields.
   */
  public val items: List<Any>
    get() = eventParticipants.orEmpty()

  public val header: Item?
    get() = updateState

  public val status: Timing?
    get() = updateEventTimes

  public interface Item : Numeric {
    public companion object {
      /**
       * Always returns this, since every Item is Numeric; the cast exists for a uniform accessor.
       */
      public fun Item.asItem(): Numeric? = if (this is Numeric) {
        this
      } else {
        null
      }
    }
  }

  public interface Timing {
    public val startTime: Int?
  }

  public interface Summary {
    public val title: String

    public val action: SummaryAction?

    public interface SummaryAction : Entity
  }
}
