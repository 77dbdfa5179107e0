/*
 * Lists the two policy documents the code distinguishes between.
 */
package com.ixdatia.instatechgrld

enum class PolicyType {
    PRIVACY_POLICY,
    TERMS_OF_SERVICE
}
