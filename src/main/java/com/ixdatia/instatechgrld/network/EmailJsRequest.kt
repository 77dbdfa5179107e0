/*
 * Request body pairing service, template and user ids with the template parameters.
 */
package com.ixdatia.instatechgrld.network

data class EmailJsRequest(
    val service_id: String,
    val template_id: String,
    val user_id: String,
    val template_params: EmailJsParams
)
