/*
 * Holds a person's profile details, including name, contact, address, experience, nominee and
 * identity fields, as one request object. Every property is nullable, mutable and defaults to
 * null, so a caller can fill in only the fields it has and leave the rest unset.
 */
package com.gardavia.eflex.data.modal.request

/**
 * As a data class, equality, hashCode, toString and copy cover all of these properties, so two
 * requests with the same field values compare equal.
 */
data class UserDataRequest (
	 var worker_id:Int? = null,
	 var user_id:Int? = null,
	 var updated_by:Int? = null,
	 var total_exp_year:Int? = null,
	 var total_exp_month:Int? = null,
	 var qualification_id:String? = null,
	 var profile_photo:String? = null,
	 var phone_number:String? = null,
	 var per_address_Line1:String? = null,
	 var per_state_name:String? = null,
	 var per_pincode:String? = null,
	 var per_city_id:Int? = null,
	 var nominee_relationship:String? = null,
	 var nominee_name:String? = null,
	 var marital_status:Int? = null,
	 var last_name:String? = null,
	 var job_role_preference:Int? = null,
	 var language:String? = null,
	 var gender:String? = null,
	 var first_name:String? = null,
	 var father_name:String? = null,
	 var emergency_contact:String? = null,
	 var dob:String? = null,
	 var cur_state_name:String? = null,
	 var cur_city_id:Int? = null,
	 var cur_address_Line1:String? = null,
	 var cur_pincode:String? = null,
	 var aadhaar_number:String? = null,
	 var is_same_address:Int? = null,
	 var above_eighteen:Int? = null
)
