/*
 * Turns an onboarding query result into Product models. toProducts first narrows each onboarding
 * entry through the aliased asSearchResultItemOnboarding, then copies the fields into a Product,
 * turning the type with typeOf and the gender with toGender. Every product and country image path
 * gets baseImageUrl prepended by plain string concatenation.
 */
package app.product

import app.search3.typeOf
import app.onboarding2.OnboardingQuery
import app.onboarding2.OnboardingQuery.Data.Item.Companion.asSearchResultItemOnboarding as toSearchResult

fun OnboardingQuery.Data.toProducts(baseImageUrl: String): List<Product> {
    // Entries whose conversion yields null are dropped, so the list can be shorter than
    // onboarding. No separator is added to image paths: for example, baseImageUrl "img/" and path
    // "a.png" give "img/a.png".
    return this.onboarding.mapNotNull { item ->
        item.toSearchResult()
    }.map { product ->
        Product(
            id = product.id,
            type = product.type.typeOf(),
            name = product.name,
            images = product.images.map { image ->
                Product.ProductImage(
                    path = "$baseImageUrl${image.path}",
                    variantId = image.variantTypeId
                )
            },
            countryId = product.defaultCountry.id,
            sportName = product.sport.name,
            sportId = product.sport.id,
            gender = product.gender.toGender(),
            countryImages = product.defaultCountry.images.map { image ->
                Product.ProductImage(
                    path = "$baseImageUrl${image.path}",
                    variantId = image.variantTypeId
                )
            }
        )
    }
}

fun OnboardingQuery.Data.SearchResultItemOnboarding.Gender?.toGender(): Product.Gender {
    // Matches on the nullable id: 1 gives MEN and 2 gives WOMEN; a null gender, a null id or any
    // other id, such as 3, gives UNKNOWN.
    return when (this?.id) {
        1 -> Product.Gender.MEN
        2 -> Product.Gender.WOMEN
        else -> Product.Gender.UNKNOWN
    }
}
