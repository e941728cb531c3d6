package com.brabenex.roadoonetwork.network.interfaces;

import unnamed.LD0;
import unnamed.QA0;
import unnamed.YC0;
import unnamed.YD0;
import unnamed.cE0;

public interface HPServiceInterface {

    @cE0
    @LD0("get-document/{idDocument}")
    YC0<QA0> getDocument(@YD0("idDocument") String idDocument);
}
