package app.model

public interface EventDetails {
  public val id: String

  public val items: List<Any>

  public val header: Entry?

  public val status: Timing?

  public sealed interface Entry : Numeric {
    public companion object {
      /**
       * Entry extends Numeric, so this always returns the receiver and never null.
       */
      public fun Entry.asEntry(): Numeric? = if (this is Numeric) {
        this
      } else {
        null
      }
    }
  }

  public sealed interface Timing {
    public val startTime: Int?
  }

  public sealed interface Section {
    public val title: String

    public val action: SectionAction?

    public val detail: SectionDetail?

    public sealed interface SectionDetail {
      public val id: String

      // Marks whether the detail is a header entry.
      public val header: Boolean
    }

    public sealed interface SectionAction : Entity
  }
}
