package app.model

public interface Event {
  public val id: String

  public val items: List<Any>

  public val header: Item?

  public val status: Timing?

  public sealed interface Item : Numeric {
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

  public sealed interface Timing {
    public val startTime: Int?
  }

  public sealed interface Summary {
    public val title: String

    public val action: SummaryAction?

    public sealed interface SummaryAction : Entity
  }
}
