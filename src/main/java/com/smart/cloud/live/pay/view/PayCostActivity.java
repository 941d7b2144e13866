/*
 * Lists unpaid bills for either a house or a car, lets the user choose which to pay, and hands
 * that choice to a payment-method screen. The intent's payment type picks the mode, and onCreate
 * reads the extras, wires the clicks, observes four LiveData streams from PayCostViewModel and
 * sends the first bill query. House bills arrive as nested maps and become PayFeesBean rows; the
 * chosen cost types are kept in costDetailTypeSet. Car bills become CarPayFeesBean rows, and each
 * row's own check flag records the choice. Tapping pay sends the chosen bill ids for a check, and
 * a successful payment result reloads the bills.
 */
package com.smart.cloud.live.pay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityPayCostBinding;
import com.smart.cloud.live.pay.adapter.CarPayCostAdapter;
import com.smart.cloud.live.pay.adapter.PayCostAdapter;
import com.smart.cloud.live.pay.bean.CarPayFeesBean;
import com.smart.cloud.live.pay.bean.PayFeesBean;
import com.smart.cloud.live.pay.viewmodel.PayCostViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.CarBillCheckCodeQuery;
import com.smart.sdk.iowner.entity.CarBillDTO;
import com.smart.sdk.iowner.entity.CostDetailType;
import com.smart.sdk.iowner.entity.PaymentRecordQuery;
import com.smart.sdk.iowner.entity.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class PayCostActivity extends PushNoticeActivity<ActivityPayCostBinding> {
    private static final String HOUSE_ID = "house_id";
    private static final String HOUSE_NAME = "house_name";
    public static final String PAYMENT_TYPE = "payment_type";
    private static final String PLATE_NUMBER = "plate_number";
    private static final String PARK_ID = "park_id";
    public static final int PAYMENT_HOUSE_TYPE = 0; //房屋缴费
    public static final int PAYMENT_CAR_TYPE = 1; //车辆缴费
    private String houseId;
    /**
     * Holds the house cost types currently chosen. totalMoney sums their totals for the amount
     * shown, and the pay button sends their billing numbers. Car mode never uses it.
     */
    private final Set<PayFeesBean.CostType> costDetailTypeSet = new HashSet<>();
    /**
     * One entry per billing date, rebuilt from each house query response. The adapter and the
     * check listeners read and change the same list instances.
     */
    private final List<PayFeesBean> payFeesBeanList = new ArrayList<>();
    private PayCostViewModel payCostViewModel;
    /**
     * Gives each house cost type a running id. It is never reset, so ids keep growing across
     * reloads and are not reused within one screen.
     */
    private int id = 0;
    /**
     * These totals are fields rather than locals because the forEach lambdas in the house observer
     * reassign them, and Java does not let lambdas reassign captured locals.
     */
    BigDecimal totalFees;
    BigDecimal dateFees;
    BigDecimal feesTypeFees;
    private PayCostAdapter ownerPayCostAdapter;
    /**
     * Launches the payment-method screen. Its OK result triggers a reload of the bills.
     */
    private ActivityResultLauncher<Intent> jumpLauncher;
    /**
     * Built on each house pay tap and kept here so the check-code observer can pass the same query
     * to the payment screen.
     */
    private PaymentRecordQuery paymentRecordQuery;
    /**
     * Defaults to 0, which is PAYMENT_HOUSE_TYPE, so an intent without this extra opens in house
     * mode.
     */
    private int paymentType = 0;
    private String licensePlateNumber = "";
    private String parkId = "";

    private CarPayCostAdapter mCarPayCostAdapter;
    private final List<CarPayFeesBean> mCarPayFeesList = new ArrayList<>();
    /**
     * Built on each car pay tap and kept for the car check-code observer, which passes it on to
     * the payment screen.
     */
    private CarBillCheckCodeQuery mCarBillCheckCodeQuery;

    /**
     * Puts the same extras as gotoHousePaymentActivity into the intent but returns it, so the
     * caller can start it or register for its result.
     */
    public static Intent newHousePaymentIntent(Context context, String houseId, String houseName) {
        Intent intent = new Intent(context, PayCostActivity.class);
        intent.putExtra(HOUSE_ID, houseId);
        intent.putExtra(HOUSE_NAME, houseName);
        intent.putExtra(PAYMENT_TYPE, PAYMENT_HOUSE_TYPE);
        return intent;
    }

    public static void gotoHousePaymentActivity(Context context, String houseId, String houseName) {
        if (context == null) return;
        Intent intent = new Intent(context, PayCostActivity.class);
        intent.putExtra(HOUSE_ID, houseId);
        intent.putExtra(HOUSE_NAME, houseName);
        intent.putExtra(PAYMENT_TYPE, PAYMENT_HOUSE_TYPE);
        context.startActivity(intent);
    }

    /**
     * Car mode needs the plate number and the park id. The plate number drives the bill and record
     * queries, and the park id is only sent with the payment check.
     */
    public static void gotoCarPaymentActivity(Context context, String plateNumber, String parkId) {
        if (context == null) return;
        Intent intent = new Intent(context, PayCostActivity.class);
        intent.putExtra(PLATE_NUMBER, plateNumber);
        intent.putExtra(PAYMENT_TYPE, PAYMENT_CAR_TYPE);
        intent.putExtra(PARK_ID, parkId);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_pay_cost;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before onBindViewModel, because onBindViewModel ends by querying with
        // the houseId or licensePlateNumber that initData reads.
        super.onCreate(savedInstanceState);
        initData();
        onClickListener();
        onBindViewModel();
        registerForActivityResult();
    }

    private void initData() {
        // Any value other than PAYMENT_HOUSE_TYPE falls into the car branch below.
        paymentType = getIntent().getIntExtra(PAYMENT_TYPE, 0);
        if (paymentType == PAYMENT_HOUSE_TYPE) {
            houseId = getIntent().getStringExtra(HOUSE_ID);
            mBinding.tvHousesName.setText(getIntent().getStringExtra(HOUSE_NAME));
            mBinding.tvHousesName.setMaxLines(100);
            mBinding.tvHousesName.setEllipsize(TextUtils.TruncateAt.END);
            mBinding.ivPaymentType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_owner_pay_select_house));

            mBinding.layoutTitleBar.setTitleName(getString(R.string.house_payment));
            setTitle(R.string.house_payment);
        } else {
            licensePlateNumber = getIntent().getStringExtra(PLATE_NUMBER);
            parkId = getIntent().getStringExtra(PARK_ID);
            mBinding.tvHousesName.setText(licensePlateNumber);
            mBinding.ivPaymentType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_car_payment_black));

            mBinding.layoutTitleBar.setTitleName(getString(R.string.car_payment));
            setTitle(R.string.car_payment);
        }
        // Builds the currency sign from an HTML entity and puts it on both amount labels.
        Spanned spannedYuan = Html.fromHtml("&yen");
        mBinding.tvYuan1.setText(spannedYuan);
        mBinding.tvYuan.setText(spannedYuan);
    }

    /**
     * The check-all box, the records link and the pay button each branch on paymentType, because
     * house and car modes keep their selection in different structures.
     */
    private void onClickListener() {
        mBinding.rbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes made through setChecked, such as those from the row callbacks, are not
            // presses. This early return keeps those changes from cascading into every row and
            // overwriting the user's per-row choices.
            if (!buttonView.isPressed()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            // In car mode the selection is just each month's allCheck flag, so toggling every bean
            // and recomputing the sum is enough.
            if (paymentType == PAYMENT_CAR_TYPE) {
                for (int i = 0; i < mCarPayFeesList.size(); i++) {
                    mCarPayFeesList.get(i).setAllCheck(isChecked);
                }
                if (mCarPayCostAdapter != null) mCarPayCostAdapter.notifyDataSetChanged();
                carTotalMoney();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            // In house mode every date row and every cost type in it is flagged. When checking,
            // all their cost types are added to the set; when unchecking, the set is emptied after
            // the loop.
            for (int i = 0; i < payFeesBeanList.size(); i++) {
                PayFeesBean payAbleFees = payFeesBeanList.get(i);
                if (isChecked) {
                    costDetailTypeSet.addAll(payAbleFees.getCostTypeList());
                }
                payAbleFees.setAllCheck(isChecked);
                for (int j = 0; j < payAbleFees.getCostTypeList().size(); j++) {
                    payAbleFees.getCostTypeList().get(j).setPartCheck(isChecked);
                }
            }
            if (ownerPayCostAdapter != null) ownerPayCostAdapter.notifyDataSetChanged();
            if (!isChecked) {
                costDetailTypeSet.clear();
            }
            totalMoney();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        mBinding.tvPaymentRecords.setOnClickListener(v -> {
            if (paymentType == PAYMENT_CAR_TYPE) {
                CarPayCostRecordActivity.gotoCarPayCostRecordActivity(this, licensePlateNumber);
            } else {
                PayCostRecordActivity.gotoPayCostRecordActivity(this, houseId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The amount sent comes from the label that totalMoney or carTotalMoney last wrote. The
        // bills included are read back from the current selection.
        mBinding.tvPayment.setOnClickListener(v -> {
            String money = mBinding.tvCost.getText().toString().trim();
            // Nothing is sent when the shown total is exactly "0.00", which is what both total
            // methods write when nothing is chosen, or when no current user info is cached.
            if ("0.00".equals(money) || UserCache.getCurProjectUserInfo() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String payBy = UserCache.getCurProjectUserInfo().getPersonName();
            String payById = UserCache.getCurProjectUserInfo().getPersonId();
            // The label text must parse as a decimal. It always does when it was written from a
            // BigDecimal total.
            BigDecimal amount = new BigDecimal(money);
            if (PAYMENT_CAR_TYPE == paymentType) {
                List<CarBillCheckCodeQuery.payBillsDTO> dtoList = new ArrayList<>();
                mCarBillCheckCodeQuery = new CarBillCheckCodeQuery();
                mCarBillCheckCodeQuery.setPlateNumber(licensePlateNumber)
                        .setPaidBy(payBy)
                        .setParkId(parkId)
                        .setPayment(amount)
                        .setPaidById(payById);

                // Each checked month adds the paymentId of every detail bill in it. For example,
                // two checked months with three and two details give five payBills entries.
                mCarPayFeesList.stream()
                        .filter(CarPayFeesBean::isAllCheck)
                        .forEach(monthFees -> monthFees.getCarBillDetailList().stream()
                                .forEach(item -> {
                                    CarBillCheckCodeQuery.payBillsDTO payBill = new CarBillCheckCodeQuery.payBillsDTO();
                                    payBill.setId(item.getPaymentId());
                                    dtoList.add(payBill);
                                }));

                mCarBillCheckCodeQuery.setPayBills(dtoList);
                showLoadingDialog();
                payCostViewModel.queryCarBillCheckPayCode(mCarBillCheckCodeQuery);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The pay type string is sent to the server as a fixed value.
            paymentRecordQuery = new PaymentRecordQuery();
            paymentRecordQuery.setHouseId(houseId)
                    .setPayType("10")
                    .setHouseName(mBinding.tvHousesName.getText().toString())
                    .setPayableAmount(amount)
                    .setPaidBy(payBy);
            List<PaymentRecordQuery.payBillsDTO> payBillsList = new ArrayList<>();
            // Each chosen cost type adds the billing number of every CostDetailType under it.
            // HashSet iteration has no fixed order, so the order of payBills can vary.
            costDetailTypeSet.stream().forEach(item -> {
                item.getCostDetailTypeList().stream().forEach(costDetail -> {
                    PaymentRecordQuery.payBillsDTO mPayBillsDTO = new PaymentRecordQuery.payBillsDTO();
                    mPayBillsDTO.setId(costDetail.getBillingNo());
                    payBillsList.add(mPayBillsDTO);
                });
            });
            paymentRecordQuery.setPayBills(payBillsList);
            showLoadingDialog();
            payCostViewModel.queryCheckPayCode(paymentRecordQuery);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Each observer treats an ExceptionAction as an error and a ChangedAction as carrying a
     * Response. The loading dialog shown before each request is closed inside these observers.
     */
    private void onBindViewModel() {
        payCostViewModel = getViewModel(PayCostViewModel.class);
        payCostViewModel.getQueryNotPayCostLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (action instanceof ChangedAction) {
                // The response maps a top-level key to billing dates, each date to cost type
                // names, and each name to its bill details. The top-level key itself is not kept.
                ChangedAction<Response<Map<String, Map<String, Map<String, CostDetailType[]>>>>> changedAction = (ChangedAction<Response<Map<String, Map<String, Map<String, CostDetailType[]>>>>>) action;
                Response<Map<String, Map<String, Map<String, CostDetailType[]>>>> response = changedAction.getData();
                if (response.isSuccess()) {
                    Map<String, Map<String, Map<String, CostDetailType[]>>> payCostMap = response.getData();
                    if (null == payCostMap) {
                        return;
                    }
                    // Rebuilds the rows from scratch, so a reload replaces rather than appends.
                    // The id counter keeps counting from where it stopped.
                    payFeesBeanList.clear();
                    totalFees = new BigDecimal("0.00");
                    // Each date becomes one PayFeesBean. For example, a date with water [10.00,
                    // 5.00] and power [20.00] gives cost types of 15.00 and 20.00, a date total of
                    // 35.00, and 35.00 added to totalFees.
                    payCostMap.forEach((key, dateMap) -> {
                        dateMap.forEach((date, costTypeMap) -> {
                            dateFees = new BigDecimal("0.00");
                            PayFeesBean payFeesBean = new PayFeesBean();
                            payFeesBean.setDate(date);
                            List<PayFeesBean.CostType> costTypeList = new ArrayList<>();
                            costTypeMap.forEach((costTypeName, costDetailTypes) -> {
                                id++;
                                feesTypeFees = new BigDecimal("0.00");
                                PayFeesBean.CostType costType = new PayFeesBean.CostType();
                                costType.setId(id);
                                costType.setCostType(costTypeName);
                                List<CostDetailType> costDetailTypeList = new ArrayList<>();
                                Stream.of(costDetailTypes).forEach(costDetailType -> {
                                    // Each getPayAbleAmount must be non-null, because
                                    // BigDecimal.add does not accept null.
                                    feesTypeFees = feesTypeFees.add(costDetailType.getPayAbleAmount());
                                    costDetailTypeList.add(costDetailType);
                                });
                                dateFees = dateFees.add(feesTypeFees);
                                costType.setTotalFees(feesTypeFees);
                                costType.setCostDetailTypeList(costDetailTypeList);
                                costTypeList.add(costType);
                            });
                            totalFees = totalFees.add(dateFees);
                            payFeesBean.setTotalFees(dateFees);
                            payFeesBean.setCostTypeList(costTypeList);
                            payFeesBeanList.add(payFeesBean);
                        });
                    });
                    // Shows the sum of all unpaid bills, which is separate from tvCost, the amount
                    // currently chosen.
                    mBinding.tvTotalUnpaidAmount.setText(totalFees.toString());
                    setOwnerPayCostAdapter(payFeesBeanList);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        // Each car bill month becomes one CarPayFeesBean. The unpaid total is the sum of the
        // months' countFee values, which must be decimal strings for new BigDecimal to parse them.
        payCostViewModel.getQueryCarBillsLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<List<CarBillDTO>>> changedAction = (ChangedAction<Response<List<CarBillDTO>>>) action;
                Response<List<CarBillDTO>> response = changedAction.getData();
                if (response.isSuccess()) {
                    mCarPayFeesList.clear();
                    List<CarBillDTO> carBillDTOList = response.getData();
                    BigDecimal total = new BigDecimal("0.00");
                    for (int i = 0; i < carBillDTOList.size(); i++) {
                        CarBillDTO dto = carBillDTOList.get(i);
                        // For example, countFee values of "100.00" and "50.5" give a total of
                        // 150.50, because add keeps the larger scale.
                        total = total.add(new BigDecimal(dto.getCountFee()));

                        CarPayFeesBean mCarPayFeesBean = new CarPayFeesBean();
                        mCarPayFeesBean.setCarBillDetailList(dto.getCarBillDetailList());
                        mCarPayFeesBean.setDate(dto.getMonthName());
                        mCarPayFeesBean.setTotalFees(dto.getCountFee());
                        mCarPayFeesList.add(mCarPayFeesBean);
                    }
                    mBinding.tvTotalUnpaidAmount.setText(total.toString());
                    setCarPayCostAdapter();
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        // The dialog is closed first, so each branch below, including the early returns, leaves it
        // closed unless the A001 reload shows it again.
        payCostViewModel.getQueryCheckPayCodeLiveData().observe(this, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<String>> changedAction = (ChangedAction<Response<String>>) action;
                Response<String> response = changedAction.getData();
                if (response.isSuccess()) {
                    Intent intent = PaymentMethodActivity.gotoOwnerPaymentMethodActivity(this, paymentRecordQuery);
                    if (intent == null) return;
                    jumpLauncher.launch(intent);
                } else {
                    if (TextUtils.isEmpty(response.getMsg())) return;
                    // Error codes are found by a substring match on the message. A001 drops the
                    // current selection and total and reloads the house bills; the house bills
                    // observer then closes the dialog.
                    if (response.getMsg().contains("A001")) {
                        showLoadingDialog();
                        costDetailTypeSet.clear();
                        payFeesBeanList.clear();
                        mBinding.tvCost.setText("0.00");
                        payCostViewModel.queryNotPayCostList(houseId);
                        ToastUtils.showBottomLong(R.string.payment_repetition_hint3);
                    } else if (response.getMsg().contains("A002") || response.getMsg().contains("A003")) {
                        Intent intent = PaymentMethodActivity.gotoOwnerPaymentMethodActivity(this, paymentRecordQuery);
                        if (intent == null) return;
                        jumpLauncher.launch(intent);
                    } else {
                        ToastUtils.showBottomLong(response.getMsg());
                    }
                }
            }
        });
        // The A001 reload returns before the dismissDialog below, and the A002/A003 navigation
        // closes the dialog itself before returning.
        // After a reload, the car bills observer closes the dialog instead.
        payCostViewModel.getQueryCarBillCheckPayCodeLiveData().observe(this, action -> {
            // Unlike the house observer, this one closes the dialog at its end, so each early
            // return below decides for itself whether the dialog stays open.
            if (action instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<String>> changedAction = (ChangedAction<Response<String>>) action;
                Response<String> response = changedAction.getData();
                if (response.isSuccess()) {
                    Intent intent = PaymentMethodActivity.gotoCarPaymentMethodActivity(this, mCarBillCheckCodeQuery);
                    if (intent != null) {
                        jumpLauncher.launch(intent);
                    }
                } else {
                    if (TextUtils.isEmpty(response.getMsg())) return;
                    // The car reload does not clear mCarPayFeesList here, because the car bills
                    // observer clears it when the new list arrives.
                    if (response.getMsg().contains("A001")) {
                        showLoadingDialog();
                        mBinding.tvCost.setText("0.00");
                        payCostViewModel.queryCarMonthBillList(licensePlateNumber);
                        ToastUtils.showBottomLong(R.string.payment_repetition_hint3);
                        return;
                    } else if (response.getMsg().contains("A002") || response.getMsg().contains("A003")) {
                        Intent intent = PaymentMethodActivity.gotoCarPaymentMethodActivity(this, mCarBillCheckCodeQuery);
                        if (intent != null) {
                            jumpLauncher.launch(intent);
                        }
                        dismissDialog();
                        return;
                    } else {
                        ToastUtils.showBottomLong(response.getMsg());
                    }
                }
            }
            dismissDialog();
        });

        // The first bill query goes out with the loading dialog showing; the matching bills
        // observer closes it.
        showLoadingDialog();
        if (paymentType == PAYMENT_HOUSE_TYPE) {
            payCostViewModel.queryNotPayCostList(houseId);
        } else {
            payCostViewModel.queryCarMonthBillList(licensePlateNumber);
        }
    }

    /**
     * Registration happens in onCreate, which the Activity Result API requires before the activity
     * is started. jumpLauncher is only used after a check-code response, which comes after a tap.
     */
    private void registerForActivityResult() {
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result reloads the bills. Any other result leaves the current selection
            // and total as they were.
            if (result.getResultCode() == RESULT_OK) {
                mBinding.tvCost.setText("0.00");
                showLoadingDialog();
                // The house path empties the selection set and the rows before reloading. The car
                // path keeps its selection in the beans, which its observer replaces.
                if (paymentType == PAYMENT_HOUSE_TYPE) {
                    costDetailTypeSet.clear();
                    payFeesBeanList.clear();
                    payCostViewModel.queryNotPayCostList(houseId);
                } else {
                    payCostViewModel.queryCarMonthBillList(licensePlateNumber);
                }
            }
        });
    }

    /**
     * An empty or null list only clears the binding's hasData flag. No new adapter is built in
     * that case.
     */
    private void setOwnerPayCostAdapter(List<PayFeesBean> payFeesBeans) {
        if ((null == payFeesBeans) || (payFeesBeans.size() == 0)) {
            mBinding.setHasData(false);
            return;
        }
        mBinding.setHasData(true);
        ownerPayCostAdapter = new PayCostAdapter(this, payFeesBeans, new PayCostAdapter.onItemClickListener() {
            @Override
            public void onItemParent(boolean checked, List<PayFeesBean.CostType> costTypeList) {
                if (checked) {
                    costDetailTypeSet.addAll(costTypeList);
                    boolean isDay = true;
                    for (int i = 0; i < payFeesBeanList.size(); i++) {
                        if (!payFeesBeanList.get(i).isAllCheck()) {
                            isDay = false;
                            break;
                        }
                    }
                    mBinding.rbCheckAll.setChecked(isDay);
                } else {
                    mBinding.rbCheckAll.setChecked(false);
                    for (int i = 0; i < costTypeList.size(); i++) {
                        costDetailTypeSet.remove(costTypeList.get(i));
                    }
                }
                totalMoney();
            }

            @Override
            public void onItemChild(boolean checked, boolean isAllChecked, PayFeesBean.CostType costDetailType) {
                if (checked) {
                    costDetailTypeSet.add(costDetailType);
                    if (isAllChecked) {
                        boolean isDay = true;
                        for (int i = 0; i < payFeesBeanList.size(); i++) {
                            if (!payFeesBeanList.get(i).isAllCheck()) {
                                isDay = false;
                                break;
                            }
                        }
                        mBinding.rbCheckAll.setChecked(isDay);
                    }
                } else {
                    // Setting check-all false here is not a press, so its listener returns at once
                    // and leaves the other rows' checks alone.
                    mBinding.rbCheckAll.setChecked(false);
                    for (int i = 0; i < payFeesBeans.size(); i++) {
                        costDetailTypeSet.remove(costDetailType);
                    }
                }
                totalMoney();

            }
        });
        mBinding.rvHouse.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvHouse.setAdapter(ownerPayCostAdapter);
    }

    private void setCarPayCostAdapter() {
        if ((null == mCarPayFeesList) || (mCarPayFeesList.size() == 0)) {
            mBinding.setHasData(false);
            return;
        }
        mBinding.setHasData(true);
        // Months can only be chosen in list order. Checking a month takes effect only if every
        // month before it is already checked, and unchecking a month also unchecks every month
        // after it.
        mCarPayCostAdapter = new CarPayCostAdapter(this, mCarPayFeesList, (isCheck, mCarPayFeesBean) -> {
            boolean checkAll = true;
            //选中状态变化时，处理全选
            if (isCheck) {
                // For months A, B and C with B unchecked, tapping C stops at B, so this loop does
                // not set C.
                for (int i = 0; i < mCarPayFeesList.size(); i++) {
                    CarPayFeesBean bean = mCarPayFeesList.get(i);
                    if (bean == mCarPayFeesBean) {
                        bean.setAllCheck(true);
                        break;
                    } else {
                        if (!bean.isAllCheck()) {
                            break;
                        }
                    }
                }
            } else {
                // Once the tapped bean is reached, the after flag makes the loop clear it and
                // every later bean. For example, unchecking A clears A, B and C.
                boolean after = false;
                for (int i = 0; i < mCarPayFeesList.size(); i++) {
                    CarPayFeesBean bean = mCarPayFeesList.get(i);
                    if (bean == mCarPayFeesBean) {
                        after = true;
                    }
                    if (after) {
                        bean.setAllCheck(false);
                    }
                }
            }
            // Check-all is set only if every month ends up checked. Its listener ignores this call
            // because it is not a press.
            for (int i = 0; i < mCarPayFeesList.size(); i++) {
                if (!mCarPayFeesList.get(i).isAllCheck()) {
                    checkAll = false;
                    break;
                }
            }
            mBinding.rbCheckAll.setChecked(checkAll);
            carTotalMoney();
        });
        mBinding.rvHouse.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvHouse.setAdapter(mCarPayCostAdapter);
    }

    /**
     * Sums the chosen cost types from a 0.00 start, so an empty set shows "0.00", the value the
     * pay button treats as nothing to pay.
     */
    private void totalMoney() {
        Iterator<PayFeesBean.CostType> iterator = costDetailTypeSet.iterator();
        BigDecimal totalMoney = new BigDecimal("0.00");
        while (iterator.hasNext()) {
            PayFeesBean.CostType costType = iterator.next();
            totalMoney = totalMoney.add(costType.getTotalFees());
        }
        mBinding.tvCost.setText(totalMoney.toString());
    }

    /**
     * Adds the totalFees string of each checked month. For example, "120.00" and "30.00" checked
     * give 150.00, and no checked months give "0.00".
     */
    private void carTotalMoney() {
        BigDecimal totalMoney = new BigDecimal("0.00");
        for (int i = 0; i < mCarPayFeesList.size(); i++) {
            CarPayFeesBean bean = mCarPayFeesList.get(i);
            if (bean.isAllCheck()) {
                totalMoney = totalMoney.add(new BigDecimal(mCarPayFeesList.get(i).getTotalFees()));
            }
        }
        mBinding.tvCost.setText(totalMoney.toString());
    }
}
