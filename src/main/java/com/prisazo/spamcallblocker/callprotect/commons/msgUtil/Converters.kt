/*
 * Room type converters that store list and model objects in single text columns as JSON and
 * rebuild them on read, all through one shared Gson instance. Each pair turns a value into JSON
 * with toJson and parses it back with fromJson, using a Type prepared once as a field. The class
 * is marked as provided, so Room does not create it; an instance has to be registered on the
 * database builder before the database is used.
 */
package com.prisazo.spamcallblocker.callprotect.commons.msgUtil

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Attachment
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.MessageAttachment
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.AppUserResponseModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.ResultsModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestedNameModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumberOverlay.SearchCallNumberResults
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
class Converters {
    private val gson = Gson()
    /**
     * Anonymous TypeToken subclasses keep the generic element type that erasure would drop, so
     * fromJson builds Attachment items rather than untyped maps.
     */
    private val attachmentType = object : TypeToken<List<Attachment>>() {}.type
    private val myContactType = object : TypeToken<List<MyContact>>() {}.type
    private val messageAttachmentType = object : TypeToken<MessageAttachment>() {}.type
    private val searchCallNumberResultsType = object : TypeToken<SearchCallNumberResults>() {}.type
    private val appUserResponseModelType = object : TypeToken<AppUserResponseModel>() {}.type
    private val resultsModelType = object : TypeToken<ResultsModel>() {}.type
    private val suggestedNamesType = object : TypeToken<List<SuggestedNameModel>>() {}.type

    /**
     * Gson fills a List target with an ArrayList by default, which is what lets the result be
     * returned as ArrayList.
     */
    @TypeConverter
    fun jsonToAttachmentList(value: String): ArrayList<Attachment> = gson.fromJson(value, attachmentType)

    @TypeConverter
    fun attachmentListToJson(list: ArrayList<Attachment>) = gson.toJson(list)

    @TypeConverter
    fun jsonToMyContactList(value: String): ArrayList<MyContact> = gson.fromJson(value, myContactType)

    @TypeConverter
    fun MyContactListToJson(list: ArrayList<MyContact>) = gson.toJson(list)

    @TypeConverter
    fun jsonToMessageAttachment(value: String): MessageAttachment = gson.fromJson(value, messageAttachmentType)

    /**
     * A null attachment is written as the JSON text null, not as an SQL NULL.
     */
    @TypeConverter
    fun messageAttachmentToJson(messageAttachment: MessageAttachment?) = gson.toJson(messageAttachment)

    @TypeConverter
    fun searchCallNumberResultsToJson(searchCallNumberResults: SearchCallNumberResults?): String {
        return gson.toJson(searchCallNumberResults)
    }

    @TypeConverter
    fun jsonToSearchCallNumberResults(value: String): SearchCallNumberResults {
        return gson.fromJson(value, searchCallNumberResultsType)
    }

    @TypeConverter
    fun AppUserResponseModelToJson(appUserResponseModel: AppUserResponseModel?): String {
        return gson.toJson(appUserResponseModel)
    }

    /**
     * Example: a null model saved by AppUserResponseModelToJson becomes the text null, and parsing
     * that text here gives back null, which the nullable return type allows.
     */
    @TypeConverter
    fun jsonToAppUserResponseModel(value: String): AppUserResponseModel? {
        return gson.fromJson(value, appUserResponseModelType)
    }

    @TypeConverter
    fun ResultsModelToJson(resultsModel: ResultsModel?): String {
        return gson.toJson(resultsModel)
    }

    @TypeConverter
    fun jsonToResultsModel(value: String): ResultsModel? {
        return gson.fromJson(value, resultsModelType)
    }

    @TypeConverter
    fun jsonToSuggestedNamesList(value: String): ArrayList<SuggestedNameModel> = gson.fromJson(value, suggestedNamesType)

    @TypeConverter
    fun SuggestedNamesListToJson(list: ArrayList<SuggestedNameModel>) = gson.toJson(list)
}
