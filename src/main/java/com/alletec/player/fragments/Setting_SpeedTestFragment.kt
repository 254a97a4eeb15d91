/*
 * Runs a network speed test from a settings screen and shows its progress live. A click on the
 * start button calls startSpeedTest, which starts a worker thread. That thread waits for a
 * SpeedTestTask to load its server list, picks the nearest server whose host key is not in
 * seenHosts, and then runs ping, download and upload tests one after another. The thread polls
 * each test and posts every view change through runOnUiThread, but only when the host activity is
 * a SettingActivity. Download and upload samples turn the gauge needle via rateToAngle and redraw
 * line charts, and onViewCreated must run before any click.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import com.example.purpleiptv.AppResources
import com.alletec.player.activities.SettingActivity
import com.alletec.player.utils_base.BaseFragment
import app.ui.binding.SpeedTestBinding
import speedtest.DownloadTest
import speedtest.PingTest
import speedtest.SpeedTestTask
import speedtest.UploadTest
import java.text.DecimalFormat
import java.util.concurrent.CopyOnWriteArrayList
import app.ui.ViewUtils
import org.achartengine.ChartFactory
import org.achartengine.model.XYMultipleSeriesDataset
import org.achartengine.model.XYSeries
import org.achartengine.renderer.XYMultipleSeriesRenderer
import org.achartengine.renderer.XYSeriesRenderer

class Setting_SpeedTestFragment : BaseFragment() {
    /**
     * Created on the first click and kept across runs, so later runs reuse its server list. It is
     * reset to null only when the 60-second wait times out, so the next click builds and starts a
     * fresh task.
     */
    private var speedTest: SpeedTestTask? = null
    /**
     * Set in onViewCreated to print at most two decimals, so 5.0 shows as "5" and 12.3 as "12.3".
     */
    private var format: DecimalFormat? = null
    var hostActivity: Activity? = null
    /**
     * Host keys, taken from field 5 of a server's detail array, that the server picker skips. It
     * is created empty in onViewCreated, and the picker dereferences it with !!, so it must exist
     * before a test starts.
     */
    private var seenHosts: HashSet<String>? = null
    private var rotateAnimation: RotateAnimation? = null
    /**
     * Needle angle in degrees where the last animation ended. Each new sample animates from here
     * to targetAngle, and then this takes targetAngle's value.
     */
    var currentAngle = 0
    var targetAngle = 0
    private lateinit var binding: SpeedTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and is assigned only here, so every member that reads it must run
        // after view creation.
        binding = SpeedTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field so the worker thread can post UI work and test its type.
        hostActivity = requireActivity()
        // The compact sizing runs only when the config reports a compact layout; otherwise the
        // layout's own sizes stay.
        if (config.isCompactLayout()) setupLayout()
        binding.startButton.setOnClickListener { startSpeedTest() }
        format = DecimalFormat("#.##")
        binding.startButton.text = getString(AppResources.StringIds.speed_test_start)
        seenHosts = HashSet()
    }

    /**
     * Shrinks the ping block and the start button with ViewUtils' scaling helpers. It also gives
     * the three caption labels and the three value texts smaller text sizes.
     */
    fun setupLayout() {
        ViewUtils.setScaledSize(binding.pingLayout, 280)
        (binding.startButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = ViewUtils.scaleHeight(80)
            marginStart = ViewUtils.scaleWidth(15)
            marginEnd = ViewUtils.scaleWidth(15)
            bottomMargin = ViewUtils.scaleHeight(15)
            topMargin = ViewUtils.scaleHeight(15)
        }
        binding.startButton.textSize = 12f
        ViewUtils.setScaledTextSize(binding.textView, 9)
        ViewUtils.setScaledTextSize(binding.textView2, 9)
        ViewUtils.setScaledTextSize(binding.textView3, 9)
        ViewUtils.setScaledTextSize(binding.pingTextView, 12)
        ViewUtils.setScaledTextSize(binding.downloadTextView, 12)
        ViewUtils.setScaledTextSize(binding.uploadTextView, 12)
    }

    fun startSpeedTest() {
        // Stays disabled for the whole run. It is enabled again only on the timeout path and after
        // all three tests finish.
        binding.startButton.isEnabled = false
        if (speedTest == null) {
            speedTest = SpeedTestTask().apply { start() }
        }
        // All network waits and polling run on this thread so the UI thread is not blocked; each
        // view change is posted back to it.
        Thread(Runnable {
            hostActivity?.let { act ->
                if (act is SettingActivity) {
                    act.runOnUiThread { binding.startButton.text = getString(AppResources.StringIds.speed_test_loading) }
                }
            }
            // Each pass sleeps 100 ms, so 600 passes give the task about 60 s to finish loading
            // servers.
            var timeout = 600 // 60 seconds
            while (!speedTest!!.isFinished()) {
                timeout--
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                }
                if (timeout <= 0) {
                    if (hostActivity is SettingActivity) {
                        hostActivity?.runOnUiThread {
                            Toast.makeText(
                                hostActivity, hostActivity?.resources?.getString(AppResources.StringIds.speed_test_timeout), Toast.LENGTH_SHORT).show()
                            binding.startButton.isEnabled = true
                            ViewUtils.setScaledTextSize(binding.startButton, if (config.isCompactLayout()) 13 else 16)
                            binding.startButton.text = "Restart Test"
                        }
                    }
                    // Dropping the task makes the next click create and start a new one instead of
                    // waiting on this one again.
                    speedTest = null
                    return@Runnable
                }
            }
            // If no server passes the filter, the id stays 0 and is looked up as is; a null detail
            // entry then ends the run below.
            var selectedServerId = 0
            // Only servers closer than this starting bound can be chosen, and each closer server
            // lowers the bound.
            var bestDistance = 19349458.0
            var closestDistance = 0.0
            val servers = speedTest!!.serverUrls()
            val serverInfo = speedTest!!.serverDetails()
            val sourceLat = speedTest!!.selfLatitude()
            val sourceLong = speedTest!!.selfLongitude()
            // Pick the nearest server that is not in seenHosts
            for (id in servers.keys) {
                // Servers whose host key is already in seenHosts are skipped; a null key is tested
                // as "".
                if (!seenHosts!!.contains(serverInfo[id]!![5] ?: "")) {
                    val source = Location("Source")
                    source.latitude = sourceLat
                    source.longitude = sourceLong

                    val dest = Location("Dest")
                    val dst = serverInfo[id]
                    dest.latitude = dst!![0].toDouble()
                    dest.longitude = dst[1].toDouble()

                    // distanceTo gives metres. With candidates at 40 km and 12 km, the loop ends
                    // with bestDistance 12000 and the id of the 12 km server.
                    val distance = source.distanceTo(dest).toDouble()
                    if (bestDistance > distance) {
                        bestDistance = distance
                        closestDistance = bestDistance
                        selectedServerId = id
                    }
                }
            }
            val speedTestServer = servers[selectedServerId]
            val info = serverInfo[selectedServerId]
            // With no details for the chosen id, the button shows the no-server text and the
            // thread ends without starting any test.
            if (info == null) {
                if (hostActivity is SettingActivity) {
                    hostActivity?.runOnUiThread {
                        // Each button message sets its own text size, with the smaller value for
                        // compact layouts.
                        ViewUtils.setScaledTextSize(binding.startButton, if (config.isCompactLayout()) 9 else 12)
                        binding.startButton.text = hostActivity?.resources?.getString(AppResources.StringIds.speed_test_no_server)
                    }
                }
                return@Runnable
            }
            // Copied into a val for the posted lambda. The distance is in metres, so 8500 prints
            // as "8.5" km.
            val finalBestDistance = closestDistance
            if (hostActivity is SettingActivity) {
                hostActivity?.runOnUiThread {
                    ViewUtils.setScaledTextSize(binding.startButton, if (config.isCompactLayout()) 10 else 13)
                    // "##" is replaced by the server name, "%%" by the distance in km
                    binding.startButton.text = hostActivity?.resources?.getString(AppResources.StringIds.speed_test_server_info)?.replace("##", info[2])?.replace("%%", DecimalFormat("#.##").format(finalBestDistance / 1000))
                }
            }

            // Initialize Charts Options
            var options = XYSeriesRenderer()
            // The same fill colour below the line and line colour are built again for each of the
            // three charts.
            var axis = XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL)
            axis.setColor(Color.parseColor("#4d5a6a"))
            options.addFillOutsideLine(axis)
            options.setDisplayChartValues(false)
            options.setShowLegendItem(false)
            options.setColor(Color.parseColor("#4d5a6a"))
            options.setLineWidth(5f)
            // The three chart renderers look the same, and only the ping chart allows zoom on both
            // axes. Zero X and Y label counts ask for no axis labels, and the margin colour has
            // alpha 0, so the chart margins are transparent.
            val pingChartRenderer = XYMultipleSeriesRenderer()
            pingChartRenderer.setXLabels(0)
            pingChartRenderer.setYLabels(0)
            pingChartRenderer.setShowLegend(false)
            pingChartRenderer.setAxesColor(Color.parseColor("#647488"))
            pingChartRenderer.setLabelsColor(Color.parseColor("#2F3C4C"))
            pingChartRenderer.setZoomEnabled(true, true)
            pingChartRenderer.setShowGrid(false)
            pingChartRenderer.setMarginsColor(Color.argb(0, 0xFF, 0, 0))
            pingChartRenderer.addSeriesRenderer(options)

            // A new XYSeriesRenderer is made for each chart because each multiple-series renderer
            // keeps the one added to it.
            options = XYSeriesRenderer()
            axis = XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL)
            axis.setColor(Color.parseColor("#4d5a6a"))
            options.addFillOutsideLine(axis)
            options.setDisplayChartValues(false)
            options.setColor(Color.parseColor("#4d5a6a"))
            options.setShowLegendItem(false)
            options.setLineWidth(5f)
            val downloadChartRenderer = XYMultipleSeriesRenderer()
            downloadChartRenderer.setXLabels(0)
            downloadChartRenderer.setYLabels(0)
            downloadChartRenderer.setShowLegend(false)
            downloadChartRenderer.setAxesColor(Color.parseColor("#647488"))
            downloadChartRenderer.setLabelsColor(Color.parseColor("#2F3C4C"))
            downloadChartRenderer.setZoomEnabled(false, false)
            downloadChartRenderer.setShowGrid(false)
            downloadChartRenderer.setMarginsColor(Color.argb(0, 0xFF, 0, 0))
            downloadChartRenderer.addSeriesRenderer(options)

            options = XYSeriesRenderer()
            axis = XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL)
            axis.setColor(Color.parseColor("#4d5a6a"))
            options.addFillOutsideLine(axis)
            options.setDisplayChartValues(false)
            options.setColor(Color.parseColor("#4d5a6a"))
            options.setShowLegendItem(false)
            options.setLineWidth(5f)
            val uploadChartRenderer = XYMultipleSeriesRenderer()
            uploadChartRenderer.setXLabels(0)
            uploadChartRenderer.setYLabels(0)
            uploadChartRenderer.setShowLegend(false)
            uploadChartRenderer.setAxesColor(Color.parseColor("#647488"))
            uploadChartRenderer.setLabelsColor(Color.parseColor("#2F3C4C"))
            uploadChartRenderer.setZoomEnabled(false, false)
            uploadChartRenderer.setShowGrid(false)
            uploadChartRenderer.setMarginsColor(Color.argb(0, 0xFF, 0, 0))
            uploadChartRenderer.addSeriesRenderer(options)
            // Clears the values and charts of any earlier run before new samples arrive.
            if (hostActivity is SettingActivity) {
                hostActivity?.runOnUiThread {
                    binding.pingTextView.text = "0 ms"
                    binding.pingChartLayout.removeAllViews()
                    binding.downloadTextView.text = "0 Mbps"
                    binding.downloadChartLayout.removeAllViews()
                    binding.uploadTextView.text = "0 Mbps"
                    binding.uploadChartLayout.removeAllViews()
                }
            }
            // The worker appends to these lists while lambdas on the UI thread copy them, so a
            // copy-on-write list is used.
            val pingSeries = CopyOnWriteArrayList<Double>()
            val download = CopyOnWriteArrayList<Double>()
            val upload = CopyOnWriteArrayList<Double>()
            // The ping target is field 6 of the server details with ":8080" removed; the count
            // argument goes to PingTest unchanged.
            val pingTest = PingTest(info[6].replace(":8080", ""), 6)
            val downloadTest =
                DownloadTest(speedTestServer!!.replace(speedTestServer.split("/").toTypedArray().last(), ""))
            val uploadTest = UploadTest(speedTestServer)
            var pingTestStarted = false
            var currentPingDone = false
            var currentDownloadDone = false
            var currentUploadDone = false
            var downloadTestStarted = false
            var uploadTestStarted = false
            // Done flags are set only at the end of a pass. So each phase starts on the pass after
            // the previous one finishes, and its final value posts on the pass after that. The
            // loop exits only when all three flags are true, and it has no timeout of its own.
            while (true) {
                if (!pingTestStarted) {
                    pingTest.start()
                    pingTestStarted = true
                }
                if (currentPingDone && !downloadTestStarted) {
                    downloadTest.start()
                    downloadTestStarted = true
                }
                if (currentDownloadDone && !uploadTestStarted) {
                    uploadTest.start()
                    uploadTestStarted = true
                }
                if (currentPingDone) {
                    // Once ping is done, every later pass posts the average again. An average
                    // whose integer part is 0 is not shown, so below 1 ms the last instant reading
                    // stays on screen.
                    if (pingTest.avgRtt.toInt() != 0) {
                        if (hostActivity is SettingActivity) {
                            hostActivity?.runOnUiThread {
                                binding.pingTextView.text =
                                    format?.format(pingTest.averageRtt()) + " ms" }
                        }
                    }
                } else {
                    // While ping runs, each pass records the instant RTT, shows it and redraws the
                    // chart from all samples so far.
                    pingSeries.add(pingTest.instantRtt())
                    if (hostActivity is SettingActivity) {
                        hostActivity?.runOnUiThread {
                            binding.pingTextView.text =
                                format?.format(pingTest.instantRtt()) + " ms" }
                    }
                    if (hostActivity is SettingActivity) {
                        hostActivity?.runOnUiThread {
                            val series = XYSeries("")
                            series.setTitle("")
                            // The copy fixes the sample count for this redraw while the worker
                            // keeps appending.
                            val snapshot = ArrayList(pingSeries)
                            for (idx in snapshot.indices) {
                                // X is the sample index, and the first point is forced to 0.0 so
                                // the line starts at the origin. For example, samples [30, 25, 28]
                                // plot (0,0), (1,25) and (2,28).
                                series.add(idx.toDouble(), if (idx == 0) 0.0 else snapshot[idx])
                            }
                            val data = XYMultipleSeriesDataset()
                            data.addSeries(series)
                            val chartView = ChartFactory.getLineChartView(hostActivity, data, pingChartRenderer)
                            // A new chart view is inserted at index 0 on every sample. Views are
                            // removed only by the removeAllViews calls at the start of a run.
                            binding.pingChartLayout.addView(chartView, 0)
                        }
                    }
                }
                if (currentPingDone) {
                    if (currentDownloadDone) {
                        // A final rate whose integer part is 0 leaves the last instant reading on
                        // screen.
                        if (downloadTest.finalRate().toInt() != 0) {
                            if (hostActivity is SettingActivity) {
                                hostActivity?.runOnUiThread {
                                    binding.downloadTextView.text =
                                        format?.format(downloadTest.finalRate()) + " Mbps"
                                }
                            }
                        }
                    } else {
                        // Each download sample feeds the list, the needle and the text; for
                        // example, 20 Mbps sets targetAngle to 120.
                        val tmp = downloadTest.instantRate()
                        download.add(tmp)
                        targetAngle = rateToAngle(tmp)
                        if (hostActivity is SettingActivity) {
                            hostActivity?.runOnUiThread {
                                // The rotation pivots on the needle's own centre. Its 100 ms
                                // linear duration matches the 100 ms poll used during download and
                                // upload, so each step ends about when the next sample arrives.
                                rotateAnimation = RotateAnimation(
                                    currentAngle.toFloat(),
                                    targetAngle.toFloat(),
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f
                                )
                                rotateAnimation!!.interpolator = LinearInterpolator()
                                rotateAnimation!!.duration = 100
                                binding.speedNeedle.startAnimation(rotateAnimation)
                                binding.downloadTextView.text = format?.format(downloadTest.instantRate()) + " Mbps"
                            }
                        }
                        // Set on the worker thread right after posting, so the next sample starts
                        // from this angle.
                        currentAngle = targetAngle
                        if (hostActivity is SettingActivity) {
                            hostActivity?.runOnUiThread {
                                val series = XYSeries("")
                                series.setTitle("")
                                val snapshot = ArrayList(download)
                                for (idx in snapshot.indices) {
                                    series.add(idx.toDouble(), if (idx == 0) 0.0 else snapshot[idx])
                                }
                                val data = XYMultipleSeriesDataset()
                                data.addSeries(series)
                                val chartView = ChartFactory.getLineChartView(hostActivity, data, downloadChartRenderer)
                                binding.downloadChartLayout.addView(chartView, 0)
                            }
                        }
                    }
                }
                if (currentDownloadDone) {
                    if (currentUploadDone) {
                        // Same rule as download: a final rate below 1 Mbps keeps the last instant
                        // value.
                        if (uploadTest.finalRate().toInt() != 0) {
                            if (hostActivity is SettingActivity) {
                                hostActivity?.runOnUiThread {
                                    binding.uploadTextView.text =
                                        format?.format(uploadTest.finalRate()) + " Mbps" }
                            }
                        }
                    } else {
                        // Upload works like download: it moves the same needle but fills its own
                        // list, text and chart.
                        val tmp = uploadTest.instantRate()
                        upload.add(tmp)
                        targetAngle = rateToAngle(tmp)
                        if (hostActivity is SettingActivity) {
                            hostActivity?.runOnUiThread {
                                rotateAnimation = RotateAnimation(
                                    currentAngle.toFloat(),
                                    targetAngle.toFloat(),
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f)
                                rotateAnimation!!.interpolator = LinearInterpolator()
                                rotateAnimation!!.duration = 100
                                binding.speedNeedle.startAnimation(rotateAnimation)
                                binding.uploadTextView.text = format?.format(uploadTest.instantRate()) + " Mbps"
                            }
                        }
                        currentAngle = targetAngle
                        if (hostActivity is SettingActivity) {
                            hostActivity?.runOnUiThread {
                                val series = XYSeries("")
                                series.setTitle("")
                                val snapshot = ArrayList(upload)
                                for (idx in snapshot.indices) {
                                    series.add(idx.toDouble(), if (idx == 0) 0.0 else snapshot[idx])
                                }
                                val data = XYMultipleSeriesDataset()
                                data.addSeries(series)
                                val chartView = ChartFactory.getLineChartView(hostActivity, data, uploadChartRenderer)
                                binding.uploadChartLayout.addView(chartView, 0)
                            }
                        }
                    }
                }
                // On the first pass where all three are done, the button is enabled again with
                // "Restart Test" and the loop exits, which ends the thread.
                if (currentPingDone && currentDownloadDone && currentUploadDone) {
                    if (hostActivity is SettingActivity) {
                        hostActivity?.runOnUiThread {
                            binding.startButton.isEnabled = true
                            ViewUtils.setScaledTextSize(binding.startButton, if (config.isCompactLayout()) 14 else 17)
                            binding.startButton.text = "Restart Test"
                        }
                    }
                    break
                }
                // Polled after the display steps, so a finished test is drawn as final on the next
                // pass.
                if (pingTest.isFinished()) {
                    currentPingDone = true
                }
                if (downloadTest.isFinished()) {
                    currentDownloadDone = true
                }
                if (uploadTest.isFinished()) {
                    currentUploadDone = true
                }
                // Poll more slowly while the ping test is running
                if (!pingTestStarted || currentPingDone) {
                    try {
                        Thread.sleep(100)
                    } catch (e: InterruptedException) {
                    }
                } else {
                    try {
                        Thread.sleep(300)
                    } catch (e: InterruptedException) {
                    }
                }
            }
        }).start()
    }

    // Maps a rate in Mbps to the needle angle of the gauge
    fun rateToAngle(rate: Double): Int {
        // Piecewise bands with fewer degrees per Mbps as the rate grows: 30 up to 1 Mbps, then 6
        // from an offset of 30, then 3 from 90 at 10 Mbps, then 1.5 from 150 at 30 Mbps, then 1.2
        // from 180 at 50 Mbps, reaching 240 at 100 Mbps. Results are truncated by toInt, so 75
        // Mbps gives 210, and a negative rate falls into the first band, for example -1 gives -30.
        return if (rate <= 1) {
            (0 + (rate) * 30).toInt()
        } else if (rate <= 10) {
            (30 + rate * 6).toInt()
        } else if (rate <= 30) {
            (90 + (rate - 10) * 3).toInt()
        } else if (rate <= 50) {
            (150 + (rate - 30) * 1.5).toInt()
        } else if (rate <= 100) {
            (180 + (rate - 50) * 1.2).toInt()
        } else {
            // Rates above 100 Mbps hold the needle at the end of the scale.
            (180 + (100 - 50) * 1.2).toInt()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = Setting_SpeedTestFragment()
    }
}
