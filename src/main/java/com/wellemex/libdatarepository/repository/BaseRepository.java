/*
 * Base class that gives each repository four API service objects created by
 * RetrofitManager.create. These are instance fields, so each repository instance builds all four
 * when it is constructed. Subclasses may mix them, as UserRepository does when it calls
 * homeApiService.
 */
package com.wellemex.libdatarepository.repository;

import com.weltaVo.lib_net.RetrofitManager;
import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.MessageApiService;
import com.wellemex.libdatarepository.api.MineService;
import com.wellemex.libdatarepository.api.UserApiService;

/**
 * 各仓库共用的接口服务
 */
public abstract class BaseRepository {
    protected HomeApiService homeApiService = RetrofitManager.create(HomeApiService.class);
    protected MineService mineService = RetrofitManager.create(MineService.class);
    protected UserApiService userApiService = RetrofitManager.create(UserApiService.class);
    protected MessageApiService messageApiService = RetrofitManager.create(MessageApiService.class);
}
