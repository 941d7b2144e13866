package com.calverex.netdiagnosis.LDNetDiagnoService;

/** Progress and result of LDNetDiagnosisService, delivered on the main thread. */
public interface LDNetDiagnosisListener {

    void onNetDiagnosisFinish(String log);

    /** progress: the number of steps done so far, counted from 1. */
    void onNetDiagnosisUpdate(String log, String progress);
}
