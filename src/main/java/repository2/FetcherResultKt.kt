/*
 * Returns the Data payload, or null for NoData and every error.
 */
package repository2

fun FetcherResult.valueOrNull():Any?{
    return if (this is FetcherResult.Data){
        this.value
    }else{
        null
    }
}
