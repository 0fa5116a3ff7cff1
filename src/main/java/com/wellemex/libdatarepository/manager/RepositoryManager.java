/*
 * Single entry point to the four data repositories. The manager is an eagerly created singleton,
 * and each getter returns that repository's own lazily built singleton. Because of this, going
 * through the manager and calling getInstance directly reach the same object.
 */
package com.wellemex.libdatarepository.manager;

import com.wellemex.libdatarepository.repository.HomeRepository;
import com.wellemex.libdatarepository.repository.MessageRepository;
import com.wellemex.libdatarepository.repository.MineRepository;
import com.wellemex.libdatarepository.repository.UserRepository;

/**
 * 数据仓库入口
 */
public class RepositoryManager {
    private static final RepositoryManager INSTANCE = new RepositoryManager();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private RepositoryManager() {
    }

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    public HomeRepository getHomeRepository() {
        return HomeRepository.getInstance();
    }

    public MineRepository getMineRepository() {
        return MineRepository.getInstance();
    }

    public UserRepository getUserRepository() {
        return UserRepository.getInstance();
    }

    public MessageRepository getMessageRepository() {
        return MessageRepository.getInstance();
    }
}
