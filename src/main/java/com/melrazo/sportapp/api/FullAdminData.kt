/*
 * Holds eight count fields for students, mentors, cases and incidents as strings, each defaulting
 * to "0" when not supplied.
 */
package com.melrazo.sportapp.api

data class FullAdminData (
    var numberOfStudents : String = "0",
    var numberOfMentors : String = "0",
    var numberOfOpenCases : String = "0",
    var numberOfResolvedCases : String = "0",
    var numberOfCases: String = "0",
    var numberOfOpenIncidents : String = "0",
    var numberOfResolvedIncidents : String = "0",
    var numberOfIncidents: String = "0"
)
