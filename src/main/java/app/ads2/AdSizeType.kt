package app.ads2

/**
 * Ad slot sizes in dp.
 */
enum class AdSizeType(val width: Int, val height: Int) {
    Banner(320, 50),
    LargeBanner(320, 100),
    MediumRectangle(300, 250)
}
