package network

import app.fetch.ResponseData

/** Whether the response came with a 2xx status. */
val ResponseData.isSuccess: Boolean
    get() = statusCode in 200..299
