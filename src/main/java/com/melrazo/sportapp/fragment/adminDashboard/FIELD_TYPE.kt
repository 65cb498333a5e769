/*
 * Three kinds of admin dashboard field: header, values or barChart.
 */
package com.melrazo.sportapp.fragment.adminDashboard

enum class FIELD_TYPE {
    header,
    values,
    barChart
}
