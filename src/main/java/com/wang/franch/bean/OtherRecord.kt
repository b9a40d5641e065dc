/*
 * Holds one record as a flat set of nullable, mutable properties with no behaviour of its own, so
 * any field may be null and readers must handle that.
 */
package com.wang.franch.bean

/**
 * Equality, hashCode and copy cover every listed property, and none has a default, so all must be
 * passed; changing a var while stored in a hash set alters its hash.
 */
data class OtherRecord(
    var adminUserId: Int?,
    var analyseFrom: String?,
    var cloudDiskNoNumber: Int?,
    var cloudDiskNoProfix: String?,
    var contentType: Int?,
    var cooperativeName: String?,
    var createTime: Long?,
    var customHouse: String?,
    var entireContent: String?,
    var fileType: Int?,
    var htFive: String?,
    var htMount: String?,
    var htTen: String?,
    var htTwenty: String?,
    var htTwo: String?,
    var htZero: String?,
    var id: String?,
    var imgFileUrl: String?,
    var invoiceNum: String?,
    var invoiceReimbursementStatus: Int?,
    var jobNumber: String?,
    var manullyDate: String?,
    var manullyDateFormat: String?,
    var mount: String?,
    var name: String?,
    var originFileUrl: String?,
    var otherId: Int?,
    var tvaFive: String?,
    var tvaTen: String?,
    var tvaTwenty: String?,
    var tvaTwo: String?,
    var tvaZero: String?,
    var updateTime: String?,
    var validContent: String?
)
