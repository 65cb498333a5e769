/*
 * Wraps the list of tenants returned by a tenant search.
 */
package com.melrazo.sportapp.api

data class TenantSearchResponse(
    val tenantList: ArrayList<Tenant>
)
