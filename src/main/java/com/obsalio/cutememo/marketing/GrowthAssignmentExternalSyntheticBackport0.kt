/*
 * Declares an empty class with no members or behaviour.
 */
package com.obsalio.cutememo.marketing

class GrowthAssignmentExternalSyntheticBackport0
