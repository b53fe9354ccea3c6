/*
 * Sends the create-article request, taking word count, document type key and keyword from
 * DocResultActVM and sending each null option as an empty string.
 */
package app.vm.callbacks

import android.text.TextUtils
import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.DocResultActVM

/**
 * Example: an unset word count is sent as "1000"; uuid alone is passed through unchanged, even
 * when null.
 */
suspend fun createArticleCoroutine(
    title: String?,
    vm: DocResultActVM,
    uuid: String?,
    style: String?,
    time: String?,
    type: String?,
    grade: String?,
    career: String?,
    strength: String?,
    language: String?,
    audience: String?
) = apiService.createArticle(
    title ?: "",
    vm.wordCount.get() ?: "1000",
    vm.docTypeKey,
    // 选择 "无" 或未选择时传空
    if (vm.keyWord.get() == "无" || TextUtils.isEmpty(vm.keyWord.get())) "" else vm.keyWord.get()!!,
    uuid,
    style ?: "",
    time ?: "",
    type ?: "",
    grade ?: "",
    career ?: "",
    strength ?: "",
    language ?: "",
    audience ?: ""
)
