/*
 * Runs a full-screen focus session that alternates focus and break countdowns for a number of
 * cycles taken from the launching intent. onCreate hides the system bars, reads the durations and
 * texts, wires the tap handlers and starts the first focus step. Each CountDownTimer's onFinish
 * calls the other phase's start method, which increments timerStepCount until it reaches
 * cyclesValue * 2, and then stopTimer ends the run. The timer callbacks, the play/pause toggle and
 * the UI updaters all share remainingTimeMillis, isFocusTimerRunning and isTimerRunning, so a
 * pause cancels the timer but keeps the time left for resuming. A row of hourglass and cup icons
 * marks the steps reached so far.
 */
package com.obsalio.cutememo.focus.full

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.FocusFullScreenBinding
import com.obsalio.cutememo.util.AnalyticsUtils

class FocusFullScreen : AppCompatActivity() {

    private lateinit var binding: FocusFullScreenBinding

    private var focusTimerValue = 30
    private var breakTimerValue = 5
    private var cyclesValue = 1
    private var focusTitle: String = ""
    private var focusDetail: String = ""

    private var isFocusTimerRunning = true // 집중 타이머와 휴식 타이머 구분
    private var timer: CountDownTimer? = null
    /**
     * Written on every tick, so a resume after a pause builds a new CountDownTimer that starts
     * from where the cancelled one stopped.
     */
    private var remainingTimeMillis: Long = 0L // 남은 시간
    /**
     * Counts the steps started, from 1: odd values are focus steps and even values are breaks, so
     * with cyclesValue 2 it goes 1, 2, 3, 4.
     */
    private var timerStepCount = 0 // 현재 실행 중인 타이머 인덱스
    private var isTimerRunning = false // 타이머 실행 상태

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FocusFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupFullScreenMode()
        initializeValues()
        setupUIListeners()
        // This must come after initializeValues, because it reads cyclesValue and the focus
        // duration from the intent values.
        startFocusTimer()

        AnalyticsUtils.logEvent(
            "focus_timer_started",
            mapOf(
                "focus_minutes" to focusTimerValue,
                "break_minutes" to breakTimerValue,
                "cycles" to cyclesValue,
                "has_title" to focusTitle.isNotBlank(),
                "has_detail" to focusDetail.isNotBlank()
            )
        )
    }

    private fun setupFullScreenMode() {
        // API 30 and above use WindowInsetsController, and older versions fall back to the
        // deprecated visibility flags; in both cases a swipe shows the bars only for a moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 이상 전체 화면
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Android 10 이하 전체 화면
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }
    }

    private fun initializeValues() {
        focusTimerValue = intent.getIntExtra("focusTimerValue", 30)
        breakTimerValue = intent.getIntExtra("breakTimerValue", 5)
        if (remainingTimeMillis == 0L) {
            // Minutes become milliseconds in Int arithmetic and are then widened, so the default
            // 30 gives 30 * 60 * 1000 = 1,800,000 ms.
            remainingTimeMillis = (focusTimerValue * 60 * 1000).toLong() // 집중 시간
        }
        cyclesValue = intent.getIntExtra("cyclesValue", 1)
        focusTitle = intent.getStringExtra("focusTitle") ?: ""
        binding.focusTitle.setText(focusTitle)
        focusDetail = intent.getStringExtra("focusDetail") ?: ""
        binding.focusDetail.setText(focusDetail)
    }

    private fun setupUIListeners() {
        // One tap on the background hides or shows the title, detail and both buttons together,
        // and the title's current visibility decides which.
        binding.root.setOnClickListener {
            if (binding.focusTitle.visibility == View.VISIBLE) {
                // 숨기기 모드
                binding.focusTitle.visibility = View.GONE
                binding.focusDetail.visibility = View.GONE
                binding.btnEndFocusDetail.visibility = View.GONE
                binding.btnPlayFocusDetail.visibility = View.GONE
            } else {
                // 다시 보이기
                binding.focusTitle.visibility = View.VISIBLE
                binding.focusDetail.visibility = View.VISIBLE
                binding.btnEndFocusDetail.visibility = View.VISIBLE
                binding.btnPlayFocusDetail.visibility = View.VISIBLE
            }
        }

        binding.btnPlayFocusDetail.setOnClickListener {
            toggleTimer()  // 클릭 시 타이머 시작 또는 일시 중지 기능
        }

        binding.btnEndFocusDetail.setOnClickListener {
            // The value logged is the number of focus and break steps started, including the one
            // now running.
            AnalyticsUtils.logEvent(
                "focus_session_ended",
                mapOf("cycles_completed" to timerStepCount.toString())
            )
            finish() // 액티비티 종료
        }
    }

    private fun startTimer() {
        timer?.cancel() // 기존 타이머가 있으면 중지
        // Ticks once a second; millisUntilFinished is counted against the full remainingTimeMillis
        // this timer was built with.
        timer = object : CountDownTimer(remainingTimeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTimeMillis = millisUntilFinished
                updateTimerUI(remainingTimeMillis)
            }

            // Alternates the phases. The start methods themselves check the step limit, so the
            // chain stops after the last break.
            override fun onFinish() {
                if (isFocusTimerRunning) {
                    startBreakTimer()  // 집중 타이머 종료 후 휴식 타이머 시작
                } else {
                    startFocusTimer()  // 휴식 타이머 종료 후 집중 타이머 시작
                }
            }
        }
        timer?.start()
        isTimerRunning = true
        updatePlayPauseIcon(true)
    }

    private fun startFocusTimer() {
        // With cyclesValue 1, step 1 is focus and step 2 is the break; when the break finishes,
        // the count is 2 >= 2, so the run stops here instead of starting a third step.
        if (timerStepCount >= cyclesValue * 2) {  // 각 사이클에 대해 focus, break 두 개씩 있으므로
            stopTimer()
            return
        }
        isFocusTimerRunning = true  // 집중 타이머 상태
        remainingTimeMillis = (focusTimerValue * 60 * 1000).toLong()  // 집중 시간 설정
        timerStepCount++  // 단계 증가
        updateFocusBreakUI() // UI 업데이트
        startTimer()
        updateTimerIconList()
    }

    private fun startBreakTimer() {
        // The same limit as in startFocusTimer, applied when a focus step finishes.
        if (timerStepCount >= cyclesValue * 2) {
            stopTimer()
            return
        }
        isFocusTimerRunning = false // 휴식 타이머 상태
        remainingTimeMillis = (breakTimerValue * 60 * 1000).toLong() // 휴식 시간 설정
        timerStepCount++
        updateFocusBreakUI() // UI 업데이트
        startTimer()
        updateTimerIconList()
    }

    private fun updateTimerUI(timeMillis: Long) {
        // Integer division truncates, so 1,499,000 ms gives 1499 s and the display reads 24:59.
        val totalSeconds = timeMillis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        if (isFocusTimerRunning) {
            binding.focusTimerText.text = String.format("%02d:%02d", minutes, seconds)
            binding.breakTimerText.text = "00:00"
        } else {
            binding.breakTimerText.text = String.format("%02d:%02d", minutes, seconds)
            binding.focusTimerText.text = "00:00"
        }
    }

    private fun updateFocusBreakUI() {
        if (isFocusTimerRunning) {
            binding.focusTimerText.setTextColor(getColor(R.color.white)) // 집중 시간 텍스트 색 강조
            binding.breakTimerText.setTextColor(getColor(R.color.gray))// 휴식 시간 텍스트 색 보통
            // Shows the configured whole minutes as mm:00 right away, before the first tick
            // replaces it.
            binding.focusTimerText.text = String.format("%02d:%02d", focusTimerValue, 0)
            binding.breakTimerText.text = "00:00"
        } else {
            binding.breakTimerText.setTextColor(getColor(R.color.white))
            binding.focusTimerText.setTextColor(getColor(R.color.gray)) // 집중 시간 텍스트 색 보통
            binding.breakTimerText.text = String.format("%02d:%02d", breakTimerValue, 0)
            binding.focusTimerText.text = "00:00"
        }
    }

    private fun pauseTimer() {
        timer?.cancel()
        isTimerRunning = false
        updatePlayPauseIcon(false)
    }

    private fun toggleTimer() {
        if (isTimerRunning) {
            pauseTimer()
        } else if (remainingTimeMillis > 0L) {
            startTimer()
        }
    }

    private fun updatePlayPauseIcon(isPlaying: Boolean) {
        val iconRes = if (isPlaying) {
            R.drawable.baseline_pause_24
        } else {
            R.drawable.focus_ic_play
        }
        binding.btnIconFocusDetail.setImageResource(iconRes)
    }

    private fun updateTimerIconList() {
        binding.timerIconContainer.removeAllViews()

        // Each icon is a single Char, so mapping the string gives one entry per step, 2 *
        // cyclesValue in all, in focus/break order.
        val cycleIcons = "⏳☕".repeat(cyclesValue)
        val stepList = cycleIcons.map { it.toString() }

        // 한 줄에 12개씩 Horizontal LinearLayout으로 나누기
        val perRow = 12
        var currentRow: LinearLayout? = null

        for ((index, step) in stepList.withIndex()) {
            // A new centred row starts every 12 icons (six cycles); for example, 7 cycles give 14
            // icons, split into rows of 12 and 2.
            if (index % perRow == 0) {
                currentRow = LinearLayout(this).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.CENTER
                }
                binding.timerIconContainer.addView(currentRow)
            }

            val tv = TextView(this).apply {
                text = step
                maxLines = 3
                textSize = 20f
                setTextColor(Color.WHITE)
                // Steps started so far, including the current one, show at full opacity, and the
                // steps still to come are dimmed.
                alpha = if (index < timerStepCount) 1f else 0.2f  // 진행 단계 강조
                setPadding(4, 0, 4, 0)
            }
            currentRow?.addView(tv)
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        isTimerRunning = false
        // Zeroing the time makes toggleTimer ignore play taps once the run has ended.
        remainingTimeMillis = 0L
        updatePlayPauseIcon(false)
        binding.focusTimerText.text = "00:00"
        binding.breakTimerText.text = "00:00"

        // The icons are rebuilt so that every reached step shows at full opacity when the run
        // ends.
        updateTimerIconList()

        Toast.makeText(this, "타이머가 완료되었습니다!", Toast.LENGTH_SHORT).show()
    }

    private fun showTimerFinishedNotification() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps tick and finish callbacks from touching the binding or starting another
        // phase after the activity is gone.
        timer?.cancel()
    }

}
