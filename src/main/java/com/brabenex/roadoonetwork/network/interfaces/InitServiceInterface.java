package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.init.Init;

import unnamed.UD0;
import unnamed.YC0;

public interface InitServiceInterface {

    @UD0("init")
    YC0<Init> initializaiton();

}
