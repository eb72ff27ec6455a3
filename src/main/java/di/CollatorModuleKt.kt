/*
 * Registers a Koin singleton Collator for the default locale, and a LocalizedComparator built from
 * that same Collator.
 */
package di

import java.text.Collator
import java.util.Locale
import org.koin.dsl.module
import app.text2.CollatorComparators
import app.text2.LocalizedComparator

val collatorModule = module {
    this@module.single<Collator> {
        Collator.getInstance(Locale.getDefault()).also {
            // Primary strength makes the collator ignore case and accent differences when it
            // compares.
            it.strength = Collator.PRIMARY
        }
    }

    this@module.single<LocalizedComparator> {
        CollatorComparators.comparatorFor(get<Collator>())
    }
}
