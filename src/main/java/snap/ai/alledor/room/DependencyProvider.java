package snap.ai.alledor.room;

import F1.W_2;
import F1.i_2;

import common.JsonParserFactory;

import core.HistoryRepositoryFactory;

import schema.AppDataBaseDaoWrapperFactory;
import schema.AvatarDaoFactory;
import schema.AvatarDaoWrapperFactory;
import schema.SettingsFactory;

import data.AppDataBaseDaoWrapper;
import data.AvatarDao;
import data.AvatarDaoWrapper;

import X8.m_2;

/**
 * Process-wide holders for shared dependencies. Only the two DAO wrappers and the avatar DAO have
 * accessors here. The other holders are reached only through their fields.
 */
public final class DependencyProvider {
    static {
        // All holders are created when the class is first loaded. Each accessor reads its value
        // through getValue().
        cache$delegate = new m_2<>(new W_2(1));
        historyRepository$delegate = new m_2<>(new HistoryRepositoryFactory(1));
        avatarDao$delegate = new m_2<>(new AvatarDaoFactory(0));
        networkClient$delegate = new m_2<>(new i_2(1));
        jsonParser$delegate = new m_2<>(new JsonParserFactory(1));
        settings$delegate = new m_2<>(new SettingsFactory(0));
        avatarDaoWrapper$delegate = new m_2<>(new AvatarDaoWrapperFactory(0));
        appDataBaseDaoWrapper$delegate = new m_2<>(new AppDataBaseDaoWrapperFactory(0));
    }

    public static AvatarDaoWrapper avatarDaoWrapper() {
        return (AvatarDaoWrapper) avatarDaoWrapper$delegate.getValue();
    }

    public static AppDataBaseDaoWrapper appDataBaseDaoWrapper() {
        return (AppDataBaseDaoWrapper) appDataBaseDaoWrapper$delegate.getValue();
    }

    public static AvatarDao avatarDao() {
        return (AvatarDao) avatarDao$delegate.getValue();
    }
    public static final m_2 cache$delegate;
    public static final m_2 historyRepository$delegate;
    public static final m_2 avatarDao$delegate;
    public static final m_2 networkClient$delegate;
    public static final m_2 jsonParser$delegate;
    public static final m_2 settings$delegate;
    public static final m_2 avatarDaoWrapper$delegate;
    public static final m_2 appDataBaseDaoWrapper$delegate;
}
