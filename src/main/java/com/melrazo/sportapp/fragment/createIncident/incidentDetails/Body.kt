/*
 * Holds the incident fields in one data class. The id arrays, their entries, category_id and
 * location_id may be null, while title, details and datetime are non-null strings.
 */
package com.melrazo.sportapp.fragment.createIncident.incidentDetails

data class Body (var victims : Array<Int?>?,
                 var aggressors : Array<Int?>?,
                 var participants : Array<Int?>?,
                 var title : String,
                 var details : String,
                 var datetime : String,
                 var assign: Long,
                 var resolved : Int,
                 var category_id : Int?,
                 var location_id : Int?,
                 var linked_mentors: Array<Int?>?)
