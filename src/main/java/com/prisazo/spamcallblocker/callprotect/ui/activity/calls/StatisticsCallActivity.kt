/*
 * Shows call statistics for one number or contact: a pie chart of incoming, outgoing, missed and
 * unanswered counts, two line charts with count labels, and duration texts with progress bars.
 * onCreate calls initViews, which reads a RecentDetailModel or MyContact from the intent and loads
 * the two fonts. It then builds the pie chart, fills the durations and sets up the incoming and
 * outgoing charts, in that order. Only numberData supplies figures; when a MyContact opens the
 * screen, only the name texts change and every chart and label shows its empty or zero state. The
 * colors list is shared: getEntriesData rebuilds it and setData hands it to the pie data set.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log

import androidx.core.content.res.ResourcesCompat

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getFormattedDuration
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentDetailModel
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityStatisticsCallBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.ViewPortHandler

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatisticsCallActivity :
    BaseActivity<ActivityStatisticsCallBinding>(), OnChartValueSelectedListener {
    /**
     * Loaded in initViews before any chart setup; initChartViews and setData apply these typefaces
     * to the pie center text, legend and slice values.
     */
    private var tfLight: Typeface? = null
    private var tfRegular: Typeface? = null
    /**
     * Set only from the Extra_RecentDetailModel intent extra; each chart and label method checks
     * it for null and shows zeros or placeholder data when it is absent.
     */
    private var numberData: RecentDetailModel? = null
    /**
     * Set from Extra_ContactModel and used only for the names in the heading and the duration
     * description.
     */
    private var userContact: MyContact? = null


    override fun getViewBinding(): ActivityStatisticsCallBinding {
        return ActivityStatisticsCallBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        initViews()
        handleOnClicks()


    }

    private fun handleOnClicks() {

        // The back icon closes the screen without setting a result.
        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    private fun initViews() {
        // Extra_RecentDetailModel wins when both extras are present, because the else-if never
        // looks at the contact extra in that case.
        if (intent.hasExtra("Extra_RecentDetailModel")) {
            numberData = intent.getParcelableExtra<RecentDetailModel>("Extra_RecentDetailModel")
            binding.tvHeading.text =
                String.format(
                    getString(R.string.your_call_statistics),
                    numberData?.name
                )
            binding.tvDescriptionDuration.text =
                String.format(
                    getString(R.string.time_you_spend_on_call_with),
                    numberData?.name
                )

        } else if (intent.hasExtra("Extra_ContactModel")) {
            userContact = intent.getParcelableExtra<MyContact>("Extra_ContactModel")

            binding.tvHeading.text =
                String.format(
                    getString(R.string.your_call_statistics),
                    userContact?.name
                )
            binding.tvDescriptionDuration.text =
                String.format(
                    getString(R.string.time_you_spend_on_call_with),
                    userContact?.name
                )
        }


        // The fonts are loaded before the chart calls below because those calls pass tfLight and
        // tfRegular into chart styles; loading them later would pass null typefaces.
        tfLight = ResourcesCompat.getFont(this, R.font.sf_pro_regular )
        tfRegular = ResourcesCompat.getFont(this, R.font.sf_pro_medium)
        // setCallsData zeros the count labels only when numberData is null, and the two chart
        // methods after it reset those same labels to 0 before filling them, so the chart methods
        // always write those labels last.
        initChartViews()
        setData()
        setCallsData()
        setIncomingCallsChart()
        setOutgoingCallsChart()

    }

    private fun initChartViews() {
        binding.chart1.description.isEnabled = false
        // The extra offsets are left, top, right and bottom; the 70 on the right moves the pie
        // away from the right edge, where the vertical legend below is drawn inside the chart.
        binding.chart1.setExtraOffsets(5f, 10f, 70f, 5f)

        // A friction coefficient close to 1 makes a flung rotation slow down gradually.
        binding.chart1.dragDecelerationFrictionCoef = 0.95f

        binding.chart1.setCenterTextTypeface(tfLight)
        // A white hole of radius 30 with a translucent ring reaching 32, both in percent of the
        // pie radius, draws the pie as a donut with a thin tinted band at its inner edge.
        binding.chart1.isDrawHoleEnabled = true
        binding.chart1.setHoleColor(Color.WHITE)

        binding.chart1.setDrawSlicesUnderHole(true)

        binding.chart1.setTransparentCircleColor(resources.getColor(R.color.app_color))
        binding.chart1.setTransparentCircleAlpha(110)

        binding.chart1.holeRadius = 30f
        binding.chart1.transparentCircleRadius = 32f

        binding.chart1.setDrawCenterText(true)

        binding.chart1.rotationAngle = 0f
        // enable rotation of the chart by touch
        binding.chart1.isRotationEnabled = true
        binding.chart1.isHighlightPerTapEnabled = true


        // The activity receives tap selections, but its listener methods are empty, so a tap only
        // highlights the slice and shifts it out.
        binding.chart1.setOnChartValueSelectedListener(this)
        
        binding.chart1.animateY(1400, Easing.EaseInOutQuad)

        // The legend entries come from the parties labels on the pie entries, so the category
        // names appear here rather than on the slices, whose label size setData sets to 0.
        val l: Legend = binding.chart1.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(true)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f

        l.textSize = 13f
        l.typeface= tfRegular

    }

    private fun setData() {
        // getEntriesData must run before colors is read: it replaces the shared colors list with
        // one color per entry, in the same order as the entries, so slice i takes color i.
        val entries = getEntriesData()
        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(true)

        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        // A selected slice moves 5 units out from the center.
        dataSet.selectionShift = 5f

        colors.add(ColorTemplate.getHoloBlue())

        dataSet.colors = colors

        val data = PieData(dataSet)
        // Slice values show as whole counts, and zero slices show nothing. The 0.01 placeholder
        // slices used when numberData is null pass the > 0 test and print as 0, because
        // 0.01f.toInt() is 0.
        data.setValueFormatter(object : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry?,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler?
            ): String {
                return if (value > 0) {
                    value.toInt().toString()

                } else
                    ""
            }
        })

        data.setValueTextSize(14f)

        data.setValueTextColor(Color.WHITE)

        data.setValueTypeface(tfRegular)
        binding.chart1.setData(data)

        // undo all highlights
        binding.chart1.highlightValues(null)
        // A text size of 0 hides the category names on the slices; the legend names them instead.
        binding.chart1.setEntryLabelTextSize(0f)
        // invalidate makes the chart redraw with the new data and settings.
        binding.chart1.invalidate()


    }

    private fun setIncomingCallsChart() {
        // The three count labels start at 0 and are overwritten below only for positive counts, so
        // any zero or missing figure keeps the 0.
        binding.tvTotalInCalls.text = "0"
        binding.tvAnswerInCalls.text = "0"
        binding.tvUnanswerInCalls.text = "0"
        var values = ArrayList<Entry>()


        binding.chartIncoming.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.chartIncoming.legend.orientation = Legend.LegendOrientation.VERTICAL
        binding.chartIncoming.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        binding.chartIncoming.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        binding.chartIncoming.axisRight.setDrawLabels(false)

        binding.chartIncoming.description.isEnabled = false
        val l = binding.chartIncoming.legend
        l.isEnabled = false
        // With no RecentDetailModel the chart draws a flat line at 0 from getEmptyChartData;
        // otherwise it plots the ten fixed entries below, which are the same for every record.
        if (numberData == null) {
            values = getEmptyChartData()
        }
        else {
            values.add(Entry(20f, 10f))
            values.add(Entry(30f, 12f))
            values.add(Entry(50f, 12f))
            values.add(Entry(60f, 13f))
            values.add(Entry(65f, 12f))
            values.add(Entry(80f, 13f))
            values.add(Entry(90f, 11f))
            values.add(Entry(110f, 13f))
            values.add(Entry(130f, 12f))
            // The last two entries share x = 130, so the line ends with a vertical rise from 12 to
            // 23.
            values.add(Entry(130f, 23f))
        }
        val set1: LineDataSet


            // create a dataset and give it a type
            set1 = LineDataSet(values, getString(R.string.incoming))
            set1.color = resources.getColor(R.color.incoming_calls)
            set1.setCircleRadius(6f)
            set1.setCircleColor(resources.getColor(R.color.incoming_calls))
            set1.setDrawCircleHole(false)
            set1.setDrawFilled(true)
            // A value text size of 0 hides the number above each point, leaving only the circles,
            // the line and the fill.
            set1.valueTextSize= 0f
            set1.fillColor = resources.getColor(R.color.white_transparent)

        // LINEAR joins consecutive points with straight segments; the outgoing chart sets no mode
        // and keeps the data set default.
        set1.mode = LineDataSet.Mode.LINEAR

            // create a data object with the data sets
            val data = LineData(set1)

            // set data
            binding.chartIncoming.data = data
            binding.chartIncoming.setBackgroundColor(resources.getColor(R.color.white))
            // Both axes animate over 2000 ms with a cubic ease-in.
            binding.chartIncoming.animateXY(2000, 2000, Easing.EaseInCubic)
        numberData?.let {
            // Total and answered stay 0 unless incomingCalls is positive; answered is
            // incomingCalls minus missCalls, so 10 incoming with 3 missed shows 7.
            if (it.incomingCalls>0) {
                binding.tvTotalInCalls.text=  it.incomingCalls.toString()
                // shown without sign when missed calls exceed incoming calls
                var answerIncomingCalls = "" + (it.incomingCalls- it.missCalls)
                // For example, 3 incoming and 5 missed give "-2", which the substring turns into
                // "2".
                if (answerIncomingCalls.startsWith("-")){
                    answerIncomingCalls = answerIncomingCalls.substring(1)
                }
                binding.tvAnswerInCalls.text = answerIncomingCalls
            }
            // unAnswerCalls is shown here and again as the outgoing unanswered count in
            // setOutgoingCallsChart, so both charts display the same figure.
            if (it.unAnswerCalls>0) {
                binding.tvUnanswerInCalls.text=  it.unAnswerCalls.toString()
            }
        }


    }

    private fun setOutgoingCallsChart() {
        // Follows the same steps as setIncomingCallsChart for outgoing calls, using the app color
        // and its own fixed entries.
        binding.tvTotalOutCalls.text = "0"
        binding.tvAnswerOutCalls.text = "0"
        binding.tvUnanswerOutCalls.text = "0"
        var values = ArrayList<Entry>()


        binding.chartOutgoing.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.chartOutgoing.legend.orientation = Legend.LegendOrientation.VERTICAL
        binding.chartOutgoing.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        binding.chartOutgoing.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        binding.chartOutgoing.axisRight.setDrawLabels(false)

        binding.chartOutgoing.description.isEnabled = false
        val l = binding.chartOutgoing.legend
        l.isEnabled = false
        // Without numberData the flat zero series is used; otherwise the ten fixed entries below
        // are plotted, again ending with two points at x = 130.
        if (numberData == null) {
            values = getEmptyChartData()
        }
        else {
            values.add(Entry(20f, 5f))
            values.add(Entry(30f, 9f))
            values.add(Entry(50f, 6f))
            values.add(Entry(60f, 10f))
            values.add(Entry(65f, 12f))
            values.add(Entry(80f, 13f))
            values.add(Entry(90f, 11f))
            values.add(Entry(110f, 13f))
            values.add(Entry(130f, 11f))
            values.add(Entry(130f, 22f))
        }
        val set1: LineDataSet


            // create a dataset and give it a type
            set1 = LineDataSet(values, "First")
            set1.color = resources.getColor(R.color.app_color)
            set1.setCircleRadius(6f)
            set1.setCircleColor(resources.getColor(R.color.app_color))
            set1.setDrawCircleHole(false)
            set1.setDrawFilled(true)
            set1.valueTextSize= 0f
            set1.fillColor = resources.getColor(R.color.white_transparent)

            // create a data object with the data sets
            val data = LineData(set1)

            // set data
            binding.chartOutgoing.data = data
            binding.chartOutgoing.setBackgroundColor(resources.getColor(R.color.white))
            binding.chartOutgoing.animateXY(2000, 2000, Easing.EaseInCubic)
        numberData?.let {
            if (it.outgoingCalls>0) {
                binding.tvTotalOutCalls.text=  it.outgoingCalls.toString()
                // Answered stays 0 unless outgoingCalls exceeds unAnswerCalls: 8 outgoing with 3
                // unanswered shows 5, while 3 outgoing with 5 unanswered leaves 0.
                if (it.outgoingCalls - it.unAnswerCalls > 0) {
                    binding.tvAnswerOutCalls.text= (it.outgoingCalls - it.unAnswerCalls).toString()
                }
            }
            if (it.unAnswerCalls>0) {
                binding.tvUnanswerOutCalls.text=  it.unAnswerCalls.toString()
            }

        }


    }


    /**
     * The legend labels, indexed in the order getEntriesData adds slices: 0 incoming, 1 outgoing,
     * 2 missed, 3 unanswered.
     */
    private val parties = arrayOf(
        "Incoming", "Outgoing", "Missed Calls", "Unanswered"
    )
   /**
    * The slice colors built by getEntriesData and read by setData; each getEntriesData call
    * replaces this with a fresh list, so repeated calls do not pile up colors.
    */
   private var colors = arrayListOf<Int>()

    // without call data, tiny placeholder slices keep the pie chart drawn
    private fun getEntriesData(): ArrayList<PieEntry> {

        // Each of the four blocks adds one entry and its matching color, using the real count when
        // numberData is set and 0.01 otherwise. A real count of 0 gives a zero-size slice, while
        // four equal 0.01 placeholders split the pie into quarters.
        val entries = ArrayList<PieEntry>()
        colors= ArrayList()
        numberData?.let {
            val incomingCalls = it.incomingCalls
        entries.add(PieEntry(incomingCalls.toFloat(), parties[0]))
        colors.add(resources.getColor(R.color.incoming_calls))
        }?: kotlin.run {
            entries.add(PieEntry(0.01f, parties[0 ]))
            colors.add(resources.getColor(R.color.incoming_calls))
        }
        numberData?.let {
            val outgoingCalls = it.outgoingCalls
            entries.add(PieEntry(outgoingCalls.toFloat(), parties[1]))
            colors.add(resources.getColor(R.color.app_color))
        }?:kotlin.run {
            entries.add(PieEntry(0.01f,  parties[1] ))
            colors.add(resources.getColor(R.color.app_color))
        }
        numberData?.let {
            val missCalls = it.missCalls
            entries.add(PieEntry(missCalls.toFloat(), parties[2]))
            colors.add(resources.getColor(R.color.missed_calls))
        }?: kotlin.run {
            entries.add(PieEntry(0.01f, parties[2]))
            colors.add(resources.getColor(R.color.missed_calls))
        }
        numberData?.let {
            val unanswered = it.unAnswerCalls
            entries.add(PieEntry(unanswered.toFloat(), parties[3]))
            colors.add(resources.getColor(R.color.unanswered_calls))
        }?: kotlin.run {
            entries.add(PieEntry(0.01f, parties[3] ))
            colors.add(resources.getColor(R.color.unanswered_calls))
        }

        return entries
    }

    /**
     * Both callbacks are empty, so selecting or clearing a slice changes nothing beyond the
     * chart's own highlight.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }



    /**
     * Fills the three duration texts and their progress bars. The first block runs only when
     * numberData is null and writes zeros; the second runs only when it is set.
     * getFormattedDuration(true) formats each positive duration, and zero or negative durations
     * fall back to 0.00:00 with an empty bar.
     */
    private fun setCallsData() {
        numberData?: kotlin.run {
            binding.tvTotalDur.text = "0.00:00"
            binding.tvIncomingDur.text = "0.00:00"
            binding.tvOutgoingDur.text = "0.00:00"
            binding.tvTotalInCalls.text = "0"
            binding.tvAnswerInCalls.text = "0"
            binding.tvUnanswerInCalls.text = "0"
            binding.tvTotalOutCalls.text = "0"
            binding.tvAnswerOutCalls.text = "0"
            binding.tvUnanswerOutCalls.text = "0"
            binding.pbTotalDuration.setProgress(0)
            binding.pbIncoming.setProgress(0)
            binding.pbOutgoing.setProgress(0)

        }
        numberData?.let { data->
            val totalCallDuration = data.totalDuration
            Log.d(TAG, "setCallsData:outGoing total call duration $totalCallDuration")
            Log.d(TAG, "setCallsData:outGoing {numberData?.incomingCallDuration}" + numberData?.incomingCallDuration)
            Log.d(TAG, "setCallsData:outGoing {numberData?.outgoingCallDuration}" + numberData?.outgoingCallDuration)
            if (totalCallDuration > 0) {
                binding.tvTotalDur.text=totalCallDuration.getFormattedDuration(true)
                binding.pbTotalDuration.setProgress(80)


            } else {
                binding.pbTotalDuration.setProgress(0)
                binding.tvTotalDur.text="0.00:00"

            }
            numberData?.let {
                val incomingCall = it.incomingCallDuration
                // The bar is the incoming share of the total: 120 incoming out of a 300 total
                // gives 120 / 300 * 100 = 40, and toInt cuts a share of 33.3 down to 33.
                if (incomingCall > 0) {
                    Log.d(
                        TAG,
                        "setCallsData:inComing ${incomingCall.toFloat() / totalCallDuration * 100}"
                    )

                    // pbIncoming shows the incoming share of the total duration.
                    binding.pbIncoming.setProgress((incomingCall.toFloat() / totalCallDuration * 100).toInt())
                    binding.tvIncomingDur.text=incomingCall.getFormattedDuration(true)
                } else {
                    binding.pbIncoming.setProgress(0)
                    binding.tvIncomingDur.text="0.00:00"

                }
            }
            numberData?.let {
                val outgoingCall = it.outgoingCallDuration
                // The same share is calculated for outgoing: 180 of 300 gives 60, so with the
                // incoming example above the two bars add up to 100 when the two durations make up
                // the total.
                if (outgoingCall > 0) {
                    Log.d(
                        TAG,
                        "setCallsData:outGoing ${outgoingCall.toFloat() / totalCallDuration * 100}"
                    )
                    // pbOutgoing likewise shows the outgoing share of the total duration.
                    binding.pbOutgoing.setProgress((outgoingCall.toFloat() / totalCallDuration * 100).toInt())
                    binding.tvOutgoingDur.text=outgoingCall.getFormattedDuration(true)
                } else {
                    binding.pbOutgoing.setProgress(0)
                    binding.tvOutgoingDur.text="0.00:00"
                }
            }
        }
    }

    private fun generateDataLine(cnt: Int): LineData {

        val values1 = ArrayList<Entry>()
        for (i in 0..11) {
            values1.add(Entry(i.toFloat(), ((Math.random() * 65).toInt() + 40).toFloat()))
        }
        val d1 = LineDataSet(values1, "New DataSet $cnt, (1)")
        d1.lineWidth = 2.5f
        d1.circleRadius = 4.5f
        d1.highLightColor = Color.rgb(244, 117, 117)
        d1.setDrawValues(false)
        val values2 = ArrayList<Entry>()
        for (i in 0..11) {
            values2.add(Entry(i.toFloat(), values1[i].y - 30))
        }
        val d2 = LineDataSet(values2, "New DataSet $cnt, (2)")
        d2.lineWidth = 2.5f
        d2.circleRadius = 4.5f
        d2.highLightColor = Color.rgb(244, 117, 117)
        d2.color = ColorTemplate.VORDIPLOM_COLORS[0]
        d2.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0])
        d2.setDrawValues(false)
        val sets = ArrayList<ILineDataSet>()
        sets.add(d1)
        sets.add(d2)
        return LineData(sets)
    }
    /**
     * Sixteen points at y = 0 spanning x from 0.1 to 15, drawn as a flat line along the bottom so
     * the line charts still show their axes when there is no call data.
     */
    private fun getEmptyChartData(): ArrayList<Entry> {
        val values = ArrayList<Entry>()
        values.add(Entry(0.1f, 0f))
        values.add(Entry(1.0f, 0f))
        values.add(Entry(2.0f, 0f))
        values.add(Entry(3.0f, 0f))
        values.add(Entry(4.0f, 0f))
        values.add(Entry(5.0f, 0f))
        values.add(Entry(6.0f, 0f))
        values.add(Entry(7.0f, 0f))
        values.add(Entry(8.0f, 0f))
        values.add(Entry(9.0f, 0f))
        values.add(Entry(10.0f, 0f))
        values.add(Entry(11.0f, 0f))
        values.add(Entry(12.0f, 0f))
        values.add(Entry(13.0f, 0f))
        values.add(Entry(14.0f, 0f))
        values.add(Entry(15.0f, 0f))
        return values
    }
}
