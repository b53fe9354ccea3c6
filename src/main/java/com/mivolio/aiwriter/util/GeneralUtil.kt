/*
 * Holds app-wide helpers that other screens call directly, with no state of their own beyond what
 * they read and write on App and SPUtil. One group writes text to external storage, can stamp a
 * JSON AIGC attribute onto the written file, and reads or deletes files. Another queries
 * MediaStore for images or videos, newest first. A third copies a file into the app's shareData
 * folder, wraps it in a FileProvider URI with read access granted to WeChat, and sends it through
 * the WeChat SDK. The rest record login state, resolve a device id, launch file pickers and send
 * Umeng analytics events.
 */
package com.mivolio.aiwriter.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.act.AllVIFileAct
import com.mivolio.aiwriter.base.BaseActivity
import com.mivolio.aiwriter.beans.AIGCBean
import com.mivolio.aiwriter.beans.LoginResponBean
import com.mivolio.aiwriter.beans.MediaFile
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

import com.mivolio.aiwriter.ext.isNotNullOrEmpty
import com.mivolio.aiwriter.ext.showToast

import event.UiEvent

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

object GeneralUtil {

    /**
     * Copies the source into the shareData folder under its own file name and returns the new
     * path. Sharing reads the copy, so the source may live anywhere the app can read.
     */
    private fun copyFile2ShareDir(sourcePath: String, context: Context): String {
        val shareDirPath = getSharePath(context)
        File(shareDirPath).mkdirs()
        val destPath = shareDirPath + "/" + getFileName(sourcePath)
        FileUtils.copy(sourcePath, destPath)
        return destPath
    }

    /**
     * 添加AIGC标识
     */
    fun addAIGCMetadataToFile(file: File) {
        try {
            // The android.media ExifInterface(File) constructor needs API 29, so older devices
            // skip tagging silently. Only IOException is caught, so any other exception reaches
            // the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val exif = ExifInterface(file)
                val metadata=AIGCBean(
                    "1",
                    "producer.example",
                    "PRODUCER_ID_PLACEHOLDER",
                    "PRODUCER_DATA_PLACEHOLDER",
                    "producer.example",
                    "PRODUCER_ID_PLACEHOLDER",
                    "PRODUCER_DATA_PLACEHOLDER"
                )
                // The bean is stored as one JSON string under a custom "AIGC" tag, and
                // saveAttributes rewrites the file in place.
                exif.setAttribute("AIGC",GsonUtils.toJson(metadata))
                exif.saveAttributes()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun createTxt(data: String?, showToast: Boolean, fileName: String): String {
        var fileName = fileName
        // An empty or null-like name falls back to "Article". The current millis are appended so
        // repeated exports do not overwrite each other, for example "Article1234567890123.txt".
        if (TextUtils.isEmpty(fileName)) {
            fileName = "Article"
        }
        val albumsRoot = PathUtils.getExternalDocumentsPath() + "/aiWriterbp/"
        mkDirs(albumsRoot)

        val txtPath =
            "$albumsRoot$fileName${TimeUtils.getNowMills()}.txt"
        FileIOUtils.writeFileFromString(txtPath, data)
        // The write result is not checked, so the path is returned and the toast shown even if
        // nothing was written.
        if (showToast) {
            Tos.showToastLong("生成成功,文件在" + txtPath)
        }
        return txtPath
    }

    /**
     * 删除文件
     *
     * @param path 文件路径
     */
    fun deleteWhenExist(path: String?) {
        // Null or empty paths are ignored. A regular file is deleted on its own and a directory is
        // removed with all its contents. A path that does not exist is neither a file nor a
        // directory, so nothing happens.
        if (path.isNotNullOrEmpty()) {
            val file = File(path!!)
            if (file.isFile) {
                if (file.exists()) {
                    file.delete()
                }
            } else if (file.isDirectory) {
                file.deleteRecursively()
            }
        }
    }

    /**
     * Drawable→Bitmap
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable hands back its own bitmap instance, so recycling the result also
        // affects the drawable.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // Other drawables are rendered at their intrinsic size, so the drawable must report a
        // positive width and height or createBitmap throws.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds are set to the whole canvas, so the drawable fills the new bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @SuppressLint("Range")
    fun getAllVIFiles(context: Context, type: Int): List<MediaFile> {
        // Any failure in the query or the reads is turned into a toast and an empty list, so
        // callers never see an exception.
        return try {
            val video = ArrayList<MediaFile>()
            val cr: ContentResolver = context.getContentResolver()
            // type 0 为图片，其余为视频
            val uri =
                if (type == 0) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // The image and the video query share the projection, but before Android Q images have
            // no duration column, so only videos ask for it.
            val cursor: Cursor? = cr.query(
                uri,
                listOfNotNull(
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DATE_ADDED,
                    MediaStore.Video.Media.DURATION.takeIf { type != 0 }
                ).toTypedArray(),
                null,
                null,
                null
            )
            // Rows with an empty display name are skipped. Size, date added and duration are read
            // as longs, and for images the duration stays 0.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        val name =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                        val path =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                        val size =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                        val addTime =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED))
                        val duration = if (type == 0) 0L else
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                        if (!TextUtils.isEmpty(name)) {
                            val mediaFile =
                                MediaFile(name, path, size, addTime, duration, "", type, false)
                            video.add(mediaFile)
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
            // Sorting by the negated addTime gives descending order: items added at 300, 100 and
            // 200 come out as 300, 200, 100.
            if (video.size > 1) {
                // 按添加时间倒序
                video.sortBy { -it.addTime }
            }
            video
        } catch (e: Exception) {
            if (type == 0) {
                showToast("获取图片文件列表错误")
            } else {
                showToast("获取视频文件列表错误")
            }
            ArrayList()
        }
    }

    /**
     * Builds a new mutable list of five prompt and sample-answer pairs on every call. The first
     * item of each pair is the prompt and the second is the sample text.
     */
    fun getDemoData(): MutableList<Pair<String, String>> {
        val items = mutableListOf<Pair<String, String>>()
        items.add(
            Pair(
                "请创作一篇物流产品的营销文案",
                "【颠覆传统，引领未来——创新物流，让高效运输成为现实！】\n" +
                        "在当今竞争激烈的商业环境中，如何让物流运输变得更加高效、准确和便捷？我们为你带来一款全新的物流产品——创新物流，引领未来！\n" +
                        "这款物流产品具备以下独特优势：\n" +
                        "1.高效智能：我们采用先进的物流技术和人工智能算法，优化运输流程，提高物流效率。你的货物将更快地送达目的地，确保准时交付。\n" +
                        "2.安全可靠：我们严格把控货物的运输安全，通过专业的物流管理和监控系统，确保货物在运输过程中不受损坏或丢失。\n" +
                        "3.灵活定制：无论你是大型企业还是小型商家，我们都能提供个性化的物流解决方案。根据你的需求和预算，我们为你量身定制最合适的物流计划。\n" +
                        "4.优质服务：我们拥有专业的客服团队和技术支持团队，提供24/7全天候服务。在运输过程中遇到任何问题，我们都会及时为你解决，让你无后顾之忧。\n" +
                        "这款物流产品适用于各个行业和场景，无论你是电商、制造业、物流行业还是个人用户，我们都能满足你的需求。通过我们的物流产品，你将享受到以下实际效果：\n" +
                        "1.提高运输效率：我们将你的货物迅速、准确地送达目的地，减少运输时间和成本。\n" +
                        "2.增强客户满意度：我们提供优质的服务和可靠的运输体验，让你的客户更加满意和信任你。\n" +
                        "3.降低运营成本：通过优化运输流程和减少运输时间，我们帮助你降低物流成本，提高整体运营效率。\n" +
                        "现在就购买我们的物流产品，享受以下优惠：\n" +
                        "1.首次购买可享受9折优惠！\n" +
                        "2.免费提供货物保险服务，确保你的货物安全无忧。\n" +
                        "3.提供免费的物流咨询服务，解答你所有的物流问题。\n" +
                        "抓住这个机会，让我们的物流产品助你轻松解决运输难题，赢得更多的商业机会！立即联系我们，开启高效、可靠的物流之旅！\n",
            )
        )
        items.add(
            Pair(
                "写一篇神话小说，模仿伊索寓言",
                "从古代来世界上，众神们纷纷降临，为人类带来了无尽的智慧和力量。其中有一位名叫智慧女神阿丽亚的神灵，她拥有无与伦比的智慧和智慧的神话天赋。她喜欢以寓言的形式传递智慧，给人们带来启迪和思考。" +
                        "\n\n" +
                        "在一个遥远的国度里，有一群聪明伶俐而又勤劳的兔子，被称为“伶兔族”。由于他们的智慧和勤力，伶兔族成为了整个森林中的明日之星，其他动物都对他们心生嫉妒和羡慕。" +
                        "\n\n" +
                        "一天，森林中来了一只狐狸，他看到伶兔族的繁荣和成功，忍不住产生了嫉妒之情。他决定找一个机会来陷害伶兔族，将他们赶出森林，自己取而代之。" +
                        "\n\n" +
                        "狐狸开始谋划，他找来众多的森林居民，包括鹿、狼和猴子等，商量如何对付伶兔族。最终，他们决定找到了一颗大树，将一根绳索绑在树上，然后向伶兔族发起挑战。" +
                        "\n\n" +
                        "当天傍晚，伶兔族接到了来自狐狸的挑战。狐狸声称，只要伶兔族中的任何一只能够在树上拔下这根绳索，他们将无条件地离开森林。伶兔族非常困惑，因为他们都没有拥有如此强力的解绳能力。" +
                        "\n\n" +
                        "智慧女神阿丽亚看到了伶兔族的困境，她决定帮助他们。于是，她变成一只鸟来到了伶兔族的面前，并告诉他们一个办法：每只兔子都用自己的牙齿啃咬绳索，并在短暂的时间内交换位置。" +
                        "\n\n" +
                        "兔子们对智慧女神的建议十分怀疑，因为绳索是由坚固的大树纤维编成的，他们根本无法咬断它。但是他们也明白，现在唯一能做的就是相信智慧女神。" +
                        "\n\n" +
                        "于是，伶兔族按照智慧女神的建议开始行动。兔子们轮番啃咬着绳子，虽然其中有些兔子的牙被绳索刺伤了，但他们都坚持下来。" +
                        "\n\n" +
                        "几个小时过去了，当夜幕降临的时候，绳索忽然断裂了，狐狸和他的同伴们震惊地看着这一幕。原来，虽然每只兔子的力量很小，但当他们齐心协力时，他们变得无比强大。" +
                        "\n\n" +
                        "狐狸们意识到他们低估了伶兔族的智慧和团结力量，最终只能黯然离去。伶兔族重获了森林的和平和繁荣。" +
                        "\n\n" +
                        "这个寓言告诉我们，智慧和团结是最重要的力量。无论遇到什么困难，只要我们集思广益，齐心协力，就能找到解决问题的办法。智慧女神阿丽亚的故事已经深深地根植在伶兔族的心中，成为他们与世界交流的智慧基石。\n",
            )
        )
        items.add(
            Pair(
                "写一篇800字高中作文，主题是责任",
                "题目：责任——成长的阶梯\n" +
                        "在人生这个丰富多彩的旅程中，责任扮演着不可或缺的角色。它像一座阶梯，助力我们走向成熟，实现梦想。在这个充满挑战与机遇的时代，我们每个人都有责任去塑造美好的未来。\n" +
                        "责任不仅是一种义务，更是一种力量。在家庭中，我们应该尽自己所能为家庭做贡献，关心家人，尊重长辈。作为家庭的一员，我们有责任关心家人的生活，尊重他们的意见，关爱他们的情感。通过承担家务、关心家人的需求、倾听家人的想法等方式，我们能够培养自己的责任感和家庭意识。同时，我们还要学会与家人共同分担家庭责任，携手共进，创造一个和谐美满的家庭氛围。\n" +
                        "在学校中，学生的责任就是努力学习，提高自己的综合素质。我们应该珍惜时间，认真听讲，勤奋思考，积极进取。作为学生，我们有责任完成作业、参加课外活动、参与班级管理等任务。通过这些实践经历，我们能够培养自己的责任心和团队协作精神。同时，我们还要学会独立思考、自主决策，培养自己的创新思维和创新能力。\n" +
                        "在社会中，我们扮演着各种角色，因此我们每个人都有责任为社会做出贡献。我们应该尊重他人的权利和利益，遵守社会公德和法律法规。作为公民，我们有责任关注社会问题、参与公益活动、支持社区建设等。通过这些实践行动，我们能够培养自己的社会责任感和公民意识。同时，我们还要学会关注社会热点问题、了解国家政策法规等知识，积极参与社会实践和志愿服务活动。\n" +
                        "承担责任需要勇气。面对困难和挑战时，我们不能退缩。在成长的道路上，我们需要勇敢地面对问题、积极寻找解决方案。每一次的努力都会让我们更加坚强、更加自信。同时我们还要学会接受失败和挫折的考验因为失败是成功之母没有失败就没有成功所以我们要勇敢地面对失败与挫折并且从中吸取经验教训不断地总结经验不断地成长不断地进步这样才能够成为最终的胜利者实现自己的梦想和价值。\n" +
                        "承担责任也需要智慧我们要学会分析问题、找到问题的症结所在然后采取有效的措施同时我们还要具备创新思维和创新能力不断地探索新的领域和机会这样才能够不断地成长和进步实现自己的价值和梦想在责任的阶梯上我们可以看到许多伟人的身影他们用自己的行动诠释了什么是责任比如马丁·路德·金用自己的行动推动了美国民权运动的发展特蕾莎修女用自己的爱心和关怀为印度的贫困儿童带来了希望而钟南山院士在疫情期间更是以高龄之身赴一线战斗这些伟人用他们的行动告诉我们只有承担责任才能成就伟大只有承担责任才能赢得别人的尊重与信任只有承担责任才能够获得更多的成就和发展机会总之责任是成长的阶梯是我们走向成熟实现梦想的关键让我们一起承担起自己的责任用行动诠释这个时代的担当精神为美好的未来贡献自己的力量！",
            )
        )
        items.add(
            Pair(
                "写一篇年终总结报告",
                "年度总结报告\n" +
                        "一、工作总结\n" +
                        "本年度，我们团队在公司的领导下，以提升生产效率、优化产品质量、加强内部协作为目标，积极应对市场变化，取得了一定的成绩。以下是对本年度工作的详细总结。\n" +
                        "提高生产效率\n" +
                        "为了提高生产效率，我们采取了多种措施，包括优化生产流程、引入自动化设备、加强员工技能培训等。这些措施有效地提高了生产效率，降低了生产成本，为公司的业务发展提供了有力支持。\n" +
                        "优化产品质量\n" +
                        "为了满足客户对产品质量的日益提高的要求，我们加强了对产品质量的把控。通过加强原材料的质量控制、加强生产过程中的质量检测、开展质量提升专项活动等方式，我们成功地提升了产品的质量，减少了质量问题的发生，提高了客户的满意度。\n" +
                        "加强内部协作\n" +
                        "为了实现团队之间的有效协作，我们建立了跨部门协作机制，促进了部门间的沟通和合作。同时，我们通过定期召开内部会议、加强团队建设等方式，提高了团队的凝聚力和执行力，为公司的业务发展提供了有力保障。\n" +
                        "积极应对市场变化\n" +
                        "随着市场的不断变化，我们及时调整了产品策略和销售策略，加强了与客户的沟通交流，了解客户需求和市场趋势。此外，我们还积极参加行业展会和交流活动，拓展了新客户和市场，为公司的业务发展提供了新的增长点。\n" +
                        "二、工作亮点\n" +
                        "本年度，我们团队取得了一系列的工作成果和亮点，具体如下：\n" +
                        "成功研发了新产品，满足了市场需求，提高了公司的竞争力。\n" +
                        "实现了生产线的自动化升级，提高了生产效率和产品质量。\n" +
                        "通过开展质量提升专项活动，成功提高了产品的质量和性能。\n" +
                        "加强了与客户的沟通交流，成功拓展了新客户和市场。\n" +
                        "三、经验教训及改进措施\n" +
                        "在本年度的工作中，我们也遇到了一些问题和困难。总结经验教训如下：\n" +
                        "部分员工的技能水平还需要进一步提升，以适应生产和技术创新的需要。\n" +
                        "在市场变化快速的情况下，我们的预测和决策能力还需要进一步加强。\n" +
                        "团队协作还需要进一步加强，部分成员的沟通能力还需要提高。\n" +
                        "针对以上问题，我们提出以下改进措施：\n" +
                        "加强员工技能培训和能力提升，鼓励员工参加专业认证考试。\n" +
                        "加强市场调研和分析能力培养提高决策的科学性和准确性。" +
                        "3. 加强对员工的沟通技巧培训提高团队协作能力" +
                        "四、展望和建议" +
                        "展望未来一年我们将继续围绕提高生产效率优化产品质量加强内部协作为目标开展工作" +
                        "同时我们也将根据市场需求和技术发展趋势积极探索新的业务模式和增长点" +
                        "为了更好地完成工作任务和实现目标我们提出以下建议：" +
                        "1. 加强跨部门协作和沟通共同应对市场变化和挑战" +
                        "2. 继续加强员工培训和能力提升打造高素质的团队" +
                        "3. 加强技术创新和研发能力提升公司的核心竞争力" +
                        "以上是本年度的工作总结和展望建议请领导审阅如有不足之处还请领导多多指导和支持谢谢！",
            )
        )
        items.add(
            Pair(
                "作为新媒体行业的职场新人，我需要哪些工作技能和知识？请给我一些建议",
                "作为新媒体行业的职场新人，以下是一些建议，帮助你提升工作技能和知识：\n" +
                        "掌握新媒体平台运营技能：新媒体平台是新媒体行业的重要组成部分，你需要掌握不同平台的运营规则和技巧。同时，需要了解如何进行内容策划、制作和发布，以及如何吸引和保持粉丝的关注。\n" +
                        "具备数字营销能力：数字营销是新媒体行业的重要趋势之一，你需要了解数字营销的基本概念、方法和策略。同时，需要掌握搜索引擎优化（SEO）、社交媒体营销、电子邮件营销等数字营销技能。\n" +
                        "熟练使用新媒体工具：新媒体工具是新媒体从业人员必备的工具之一，你需要掌握如何使用各种新媒体工具，如社交媒体平台、内容编辑工具、数据分析工具等。\n" +
                        "具备创意和想象力：新媒体行业是一个快速变化的行业，你需要具备创意和想象力，能够提出新颖的想法和解决方案。同时，需要不断学习和尝试新的创意和表现形式。\n" +
                        "具备良好的沟通和合作能力：作为新媒体行业的职场新人，你需要与同事、客户、粉丝等不同人群进行沟通交流。因此，你需要具备良好的沟通和合作能力，能够有效地传达信息和解决问题。\n" +
                        "关注行业动态和发展趋势：新媒体行业是一个变化迅速的行业，你需要关注行业动态和发展趋势，了解最新的技术和趋势。同时，需要不断学习和尝试新的方法和技能，以适应市场的变化和客户的需求。\n" +
                        "总之，作为新媒体行业的职场新人，你需要掌握新媒体平台运营技能和数字营销能力，熟练使用新媒体工具，具备创意和想象力，具备良好的沟通和合作能力。同时，需要关注行业动态和发展趋势，不断学习和提升自己的技能和知识。\n",
            )
        )
        return items
    }

    /**
     * 获取手机唯一id
     */
    fun getDevicesId() {
        // Runs only while App.deviceId is empty, so a value resolved earlier is kept for the rest
        // of the process. The result is stored on App, and nothing is returned.
        if (TextUtils.isEmpty(App.deviceId)) {
            //从本地获取OAID
            val oaid = SPUtil.getOAID()
            // The stored OAID is preferred. The Android ID is used instead when the OAID is
            // missing, empty, or equal to the fixed constant below.
            App.deviceId = if (oaid == null || oaid.isEmpty()) {
                DeviceUtils.getAndroidID()
            } else {
                val defaultOAID = "00000000-0000-0000-0000-000000000000"
                if (defaultOAID.equals(oaid)) {
                    DeviceUtils.getAndroidID()
                } else {
                    oaid
                }
            }
        }
    }

    /**
     * 获取文件名
     *
     * @return File Name
     */
    fun getFileName(path: String?): String {
        // Returns the text after the last "/": "a/b/c.txt" gives "c.txt". With no slash,
        // lastIndexOf returns -1, so the whole string is returned. Null or empty input gives "".
        return if (path.isNotNullOrEmpty()) {
            path!!.substring(path.lastIndexOf("/") + 1, path.length)
        } else ""
    }


    /**
     * 获取文件大小,默认是K
     *
     * @param size 字节数
     * @return File Size
     */
    fun getFileSize(size: Long): String {
        // FLOOR rounding plus long division truncate each value. For example, 1536 bytes gives
        // 1536/1024 = 1, which prints as "1K".
        val format = DecimalFormat("0.##")
        format.roundingMode = RoundingMode.FLOOR
        // The comparisons are strict, so exactly 1048576 bytes stays in the K branch as "1024K".
        // Values at or below 1023 bytes print as "0K".
        if (size > 1024 * 1024 * 1024) {
            return format.format(size / (1024 * 1024 * 1024)) + "GB"
        } else if (size > 1024 * 1024) {
            return format.format(size / (1024 * 1024)) + "M"
        }
        return format.format(size / 1024) + "K"
    }

    /**
     * 获取文件类型
     *
     * @return File Type | empty ""
     */
    fun getFileType(fPath: String?): String {
        if (fPath == null) {
            return ""
        }
        // Takes the text after the last "." and lowercases it with Locale.ROOT, so "/x/Doc.PDF"
        // gives "pdf". With no dot, the whole path is returned lowercased.
        return fPath.substring(fPath.lastIndexOf(".") + 1, fPath.length)
            .lowercase(Locale.ROOT)
    }

    fun getFileUri(context: Context, file: File?): String? {
        if (file != null && file.exists()) {
            // The authority must match a FileProvider declared in the app manifest, otherwise
            // getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                context, "com.mivolio.aiwriter.fileprovider", file
            )
            // Read access is granted to the WeChat package so it can open the content URI passed
            // to it by shareFileToWx.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return uri.toString()
        }
        // Returns null when the file is null or does not exist.
        return null
    }

    /**
     * 获取所有页面按当前缩放比例实际的比例
     */
    fun getScreenScale(): Float {
        // Scales against a 360-unit baseline width: a 1080 px wide screen gives 3.0.
        return ScreenUtils.getScreenWidth() / 360f
    }

    fun getSharePath(context: Context): String {
        // Points into the app-specific external files directory, where copyFile2ShareDir places
        // files before sharing.
        return context.getExternalFilesDir(null).toString() + "/shareData/"
    }

    /**
     * 获取临时文件路径
     */
    fun getTempFileCacheDirPath(fileName: String): String {
        return PathUtils.getCachePathExternalFirst() + "/" + fileName
    }


    fun goWeChat(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        //检查微信版本是否支持
        if (api.getWXAppSupportAPI() >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID"; // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
            api.sendReq(req);
        } else {
            Tos.showToastShort("当前微信版本不支持，请升级微信！")
        }
    }

    fun isActExist(activity: Activity?): Boolean {
        // Returns false for null, or for an activity that is finishing or destroyed. Check this
        // before touching an activity from a delayed callback.
        return if (activity == null) false else !(activity.isFinishing || activity.isDestroyed)

    }

    fun keyToTitleName(key: String): String {
        // Maps a writing-feature key to its display title. Any unknown key falls back to the same
        // title as "article".
        return when (key) {
            "gaixie" -> "文案改写"
            "oriChange" -> "原创改写"
            "kuoxie" -> "文案扩写"
            "report" -> "日报/月报/周报"
            "script" -> "短视频脚本"
            "speech" -> "演讲稿"
            "suoxie" -> "文案缩写"
            "composition" -> "写作文"
            "article" -> "写文章"
            "ad" -> "广告文案 "
            "mgc" -> "敏感词检测"
            "news" -> "写新闻稿 "
            "novel" -> "写小说"
            "runse" -> "文案润色"
            "xuxie" -> "文案续写"
            "zhihu" -> "知乎问答"
            "casePlaining" -> "方案策划"
            "contentSmelt" -> "内容提炼"
            "comment" -> "写影评"
            "articleInterpretation" -> "文章解读"
            "redbook" -> "小红书爆文"
            "contentProofread" -> "文本校对"
            "orImprove" -> "文章润色"
            "researchReport" -> "研究报告"
            "offiAccount" -> "公众号文章"
            "workSummary" -> "工作总结"
            "reportInterpret" -> "报告解读"
            else -> "写文章"
        }
    }

    fun loginSuccess(loginResponse: LoginResponBean?, loginType: String) {
        // isLogin depends only on whether the token is non-empty, and login info and the token are
        // persisted only in that case.
        App.token = loginResponse?.token
        App.isLogin = loginResponse?.token.isNotNullOrEmpty()
        if (App.isLogin) {
            SPUtil.putLoginInfoBean(GsonUtils.toJson(loginResponse))
            SPUtil.putToken(loginResponse?.token)
        }
        // Closes the login page and clears the auth listener so the auth helper stops calling back
        // after login.
        App.instance.authHelper?.quitLoginPage()
        App.instance.authHelper?.setAuthListener(null)
        // VIP is true only when vip is exactly true, so a null response or a null vip gives false.
        App.isVip = loginResponse?.vip == true
        // The event, the toast and the analytics sign-in run whether or not a token arrived.
        // Subscribers match on the "LOGIN_SUCCESS" string.
        EventBus.getDefault().post(UiEvent("LOGIN_SUCCESS", null))
        Tos.showToastShort("登录成功")
        onUMengAccountSignIn(loginType, loginResponse?.user_id);
    }

    /**
     * 创建目录
     */
    fun mkDirs(dirPath: String?): Boolean {
        // true only means the path was non-empty. The result of mkdirs is ignored, so an existing
        // directory or a failed creation both return true.
        return if (dirPath.isNotNullOrEmpty()) {
            File(dirPath!!).mkdirs()
            true
        } else false
    }

    /**
     * 友盟登录埋点
     */
    fun onUMengAccountSignIn(provider: String, user_id: String?) {
        MobclickAgent.onProfileSignIn(provider, user_id)
    }


    /**
     * 友盟埋点
     */
    fun onUMengClickEvent(context: Context, event: String) {
        // The application context is passed so the analytics call does not hold on to an activity.
        MobclickAgent.onEvent(context.applicationContext, event);
    }

    @SuppressLint("IntentReset")
    fun openFileManager(activity: BaseActivity<*, *>?, requestCode: Int, titleType:Int=1) {
        // Does nothing for a null activity or an activity without a resultLauncher.
        if (activity == null) return
        val intent = Intent(activity, AllVIFileAct::class.java)
            .putExtra("TITLE_TYPE", titleType)
        // The launcher API takes no request code, so it travels as an extra for the picker to
        // return or inspect.
        intent.putExtra("REQUEST_CODE", requestCode)
        activity.resultLauncher?.launch(intent)
    }

    fun openFileManagerSys(activity: BaseActivity<*, *>?, requestCode: Int) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        )
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        val mimetypes = arrayOf(
            "text/plain",
            "application/pdf",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        // The intent is built before this check, but nothing is launched for a null activity or a
        // missing resultLauncher.
        if (activity == null) return
        intent.putExtra("REQUEST_CODE", requestCode)
        activity.resultLauncher?.launch(intent)
    }

    fun saveFileToPhone(pathDir: String, fileName: String, content: String) {
        // pathDir is joined to the name with no separator, so it must already end with "/".
        mkDirs(pathDir);
        //保存到文件夹
        val aigcFileName = "AIGC_" + fileName
        val filePath = pathDir + aigcFileName
        val written =
            FileIOUtils.writeFileFromString(File(filePath), content + "\n\nAI生成")
        // The AIGC attribute is added only after a successful write, and it is skipped below API
        // 29 inside addAIGCMetadataToFile.
        if (written) {
            addAIGCMetadataToFile(File(filePath))
            val info = "保存成功,文档在{$pathDir}目录下"
            if (info.isNotNullOrEmpty()) {
                Tos.showToastLong(info)
            }
        } else {
            showToast("保存失败")
        }
    }

    /**
     * 分享文件
     */
    fun shareFileToWx(filePath: String, context: Context) {
        try {
            // Any exception during copy, URI creation or sending is reduced to a short toast.
            val fileObj = WXFileObject()
            //复制到分享目录
            val targetPath: String = this.copyFile2ShareDir(filePath, context)
            val fileUri = this.getFileUri(context, File(targetPath))
            fileObj.filePath = fileUri //设置文件路径
            val msg = WXMediaMessage(fileObj)
            // The title comes from the original path's last segment, which matches the copy's file
            // name.
            val title: String =
                filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length) //获取文件的名字
            msg.title = title
            val req = SendMessageToWX.Req()
            // Uses the current millis as the transaction id so each share request carries a
            // different id.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            // WXSceneSession sends the file to a chat rather than to moments or favorites.
            req.scene = SendMessageToWX.Req.WXSceneSession
            val wxApi =
                WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            wxApi.sendReq(req)
        } catch (e: java.lang.Exception) {
            Tos.showToastShort("分享出错")
        }
    }

}
