/*
 * Shows the home grid of writing functions and opens a screen chosen by each tapped item's key.
 * The grid first shows home data cached by SPUtil, then launchWithLoading runs homeFuncsCoroutine,
 * with HomeDataSaveHandler and QuietErrorHandler given the outcome. Every homeUi value is pushed
 * to HomeUIAdapter through the observer. The click routing sends each key group to its activity
 * with TITLE_TEXT plus either ARTICLE_KEY or TYPE_FRAGMENT. Chat and the header banner both need
 * login, and otherwise they call App.instance.toLogin().
 */
package com.mivolio.aiwriter.frm

import android.content.Intent
import android.view.View
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.ChatAct
import com.mivolio.aiwriter.act.FileUploadAct
import com.mivolio.aiwriter.act.ManuscriptAct
import com.mivolio.aiwriter.act.PolishArticleAct
import com.mivolio.aiwriter.act.SuperArticleAct
import com.mivolio.aiwriter.act.WenanYouhuaAct
import com.mivolio.aiwriter.adp.HomeUIAdapter
import com.mivolio.aiwriter.base.BaseVMFragment
import com.mivolio.aiwriter.beans.HomeFuncsBean
import com.mivolio.aiwriter.databinding.FmHomeBinding
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.HomeFMVM
import app.vm.callbacks.HomeDataSaveHandler
import app.vm.callbacks.homeFuncsCoroutine
import app.vm.callbacks.QuietErrorHandler
import event.UiEvent

class HomeFM : BaseVMFragment<HomeFMVM, FmHomeBinding>() {

    private val homeAdapter = HomeUIAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fm_home
    }

    override fun initData() {}

    override fun setListeners() {
        homeAdapter.itemClickListener =
            object : HomeUIAdapter.ItemClickListener {
                override fun onItemClick(item: HomeFuncsBean) {
                    LogU.d("测试key==>", item.key)
                    // Exact key lists are matched first, and only keys matching none of them reach
                    // the prefix check in else.
                    when (item.key) {
                        "workSummary", "researchReport", "casePlaining" -> {
                            startActivity(
                                Intent(requireContext(), SuperArticleAct::class.java).putExtra(
                                    "TITLE_TEXT", item.title
                                ).putExtra("ARTICLE_KEY", item.key)
                            )
                        }
                        "oriChange", "report", "script", "orImprove" -> {
                            startActivity(
                                Intent(requireContext(), PolishArticleAct::class.java).putExtra(
                                    "TITLE_TEXT", item.title
                                ).putExtra("ARTICLE_KEY", item.key)
                            )
                        }

                        "2articleInterpretation", "1reportInterpret", "4contentSmelt", "3mgc", "5contentProofread" -> {
                            // The screen type is the key's leading digit, for example "3mgc" gives
                            // '3' and then 3, and "1reportInterpret" gives 1. Each key in this
                            // branch starts with a digit.
                            startActivity(
                                Intent(requireContext(), FileUploadAct::class.java).putExtra(
                                    "TITLE_TEXT", item.title
                                ).putExtra("TYPE_FRAGMENT", item.key[0].toString().toInt())
                            )
                        }

                        "chat" -> {
                            // Chat opens only for a logged-in user; otherwise the login flow
                            // starts and no activity is opened here.
                            if (App.isLogin) {
                                openActivity(ChatAct::class.java)
                            } else {
                                App.instance.toLogin()
                            }
                        }
                        "docGaixie", "docKuoxie", "docSuoxie", "docRunse", "docXuxie" -> {//文档改写.文档优化
                            // All five document keys share one fixed title instead of item.title,
                            // and the key is still passed so the screen can tell them apart.
                            startActivity(
                                Intent(requireContext(), WenanYouhuaAct::class.java).putExtra(
                                    "TITLE_TEXT", "文章优化"
                                ).putExtra("ARTICLE_KEY", item.key)
                            )
                        }
                        else -> {
                            // An unlisted key beginning with "super" goes to SuperArticleAct, like
                            // the three exact keys above, and every other key goes to
                            // ManuscriptAct.
                            if (item.key.startsWith("super")) {
                                startActivity(
                                    Intent(requireContext(), SuperArticleAct::class.java).putExtra(
                                        "TITLE_TEXT", item.title
                                    ).putExtra("ARTICLE_KEY", item.key)
                                )
                            } else {
                                startActivity(
                                    Intent(requireContext(), ManuscriptAct::class.java).putExtra(
                                        "TITLE_TEXT", item.title
                                    ).putExtra("ARTICLE_KEY", item.key)
                                )
                            }
                        }
                    }
                    // Reported after the routing for every tap, whichever branch ran, with the key
                    // appended, for example "home_fun_click_chat".
                    GeneralUtil.onUMengClickEvent(
                        requireContext(), "home_fun_click_" + item.key
                    )
                }
            }

        //功能
        viewModel.homeUi.observe {
            // The value may be null, and homeui is passed on as it is.
            homeAdapter.setList(it?.homeui)
        }
        viewModel.run {
            // The cached copy is set before the request starts, so the grid can show data while
            // the fetch is running.
            val savedHomeData = SPUtil.getHomeData()
            if (savedHomeData != null) {
                homeUi.set(savedHomeData)
            }
            // This runs after the cached set, so the fetched data is handled by
            // HomeDataSaveHandler for this view model once it arrives, and failures go to
            // QuietErrorHandler.
            launchWithLoading(
                { homeFuncsCoroutine() },
                HomeDataSaveHandler(this),
                QuietErrorHandler
            )
        }
    }

    override fun initView() {
        // The banner header is added inside apply, before setupRecyclerView gets the adapter.
        selfVB.recyclerView.setupRecyclerView(homeAdapter.apply {
            addHeaderView(View.inflate(requireContext(), R.layout.header_image_home, null).apply {
                findViewById<View>(R.id.homeBanner).setOnClickListener {
                    if (App.isLogin) {
                        openActivity(ChatAct::class.java)
                    } else {
                        App.instance.toLogin()
                    }
                }
            })
        })
    }

    override fun onSingleClick(v: View?) {}

    override fun initHeader(view: View?) {}

    override fun bindViewModel(binding: FmHomeBinding, vm: HomeFMVM) {}

    override fun onEvent(event: UiEvent?) {}
}
