/*
 * Rewrites MyBatis select statements so that a logged-in user only sees the rows allowed by the
 * DataScope annotation on the mapper method. Each query passes cheap exits first: feature off, no
 * user, a non-select or callable statement, no annotation, an excluded mapper, ALL_DATA, or a root
 * user. Only then does it ask DataScopeHandler for wrapped SQL and swap that into the BoundSql.
 * Annotations are found by reflection on the mapper bean and cached by statement id in a
 * concurrent map shared across threads.
 */
package org.callerix.common.datascope.interceptor;

import com.baomidou.mybatisplus.core.toolkit.PluginUtils;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.mapping.StatementType;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.springframework.util.StringUtils;
import org.callerix.common.core.embed.dict.CommonDataAuth;
import org.callerix.common.core.entity.LoginUser;
import org.callerix.common.core.enums.LoginUserType;
import org.callerix.common.core.util.ClassUtil;
import org.callerix.common.core.util.SpringUtil;
import org.callerix.common.core.util.StringUtil;
import org.callerix.common.datascope.annotations.DataScope;
import org.callerix.common.datascope.config.DataScopeProperties;
import org.callerix.common.datascope.handler.DataScopeHandler;
import org.callerix.common.mybatis.intercept.QueryInterceptor;
import org.callerix.common.security.util.SecurityUtil;

/**
 * 数据权限的拦截器
 *
 */
@Slf4j
@RequiredArgsConstructor
public class DataScopeInterceptor implements QueryInterceptor {

    /**
     * 缓存DataScope对象
     */
    private final ConcurrentMap<String, DataScope> dataAuthMap = new ConcurrentHashMap<>(8);

    /**
     * Builds the filtered SQL; a null or blank result means the query runs unchanged.
     */
    private final DataScopeHandler dataScopeHandler;

    private final DataScopeProperties dataScopeProperties;

    /**
     * 拦截查询操作
     *
     * @param executor     执行器
     * @param ms           MappedStatement对象，包含SQL语句信息
     * @param parameter    查询参数对象
     * @param rowBounds    分页参数对象
     * @param resultHandler ResultHandler对象，用于处理查询结果
     * @param boundSql     BoundSql对象，包含带参数的SQL语句信息
     */
    @Override
    public void intercept(Executor executor, MappedStatement ms, Object parameter, RowBounds rowBounds,
                          ResultHandler resultHandler, BoundSql boundSql) {
        // 未开启数据权限则不处理
        if (!dataScopeProperties.getEnabled()) {
            return;
        }

        // 没有登录用户则不处理
        LoginUser loginUser = SecurityUtil.getLoginUser();
        if (loginUser == null) {
            return;
        }

        // Only plain select statements are rewritten; inserts, updates, deletes and
        // stored-procedure calls pass through.
        if (!(SqlCommandType.SELECT == ms.getSqlCommandType() && StatementType.CALLABLE != ms.getStatementType())) {
            return;
        }
        String originalSql = boundSql.getSql();
        // This lookup runs before the exclusion check, so the annotation cache is filled even for
        // mappers that are then skipped.
        DataScope dataScope = this.findDataScopeAnnotation(ms);
        // 获取类名
        String mapperId = ms.getId();
        // Statement ids look like "package.Mapper.method". Cutting at the last dot and taking the
        // short name gives, for example, "TestMapper". Each exclude entry is matched against that
        // name as a substring, so an entry "Test" also skips "TestMapper".
        String className = mapperId.substring(0, mapperId.lastIndexOf("."));
        String mapperName = ClassUtil.getShortName(className);
        // 查看过滤名单是否包含了当前mapper文件
        boolean mapperSkip = dataScopeProperties.getMapperExclude().stream().anyMatch(mapperName::contains);
        if (dataScope == null || mapperSkip) {
            return;
        }

        // 注解配置为全部数据权限，则直接忽略
        if (dataScope.dataAuth() == CommonDataAuth.ALL_DATA) {
            return;
        }
        // 当前用户是超级管理员，那么直接忽略
        if (loginUser.getLoginUserType() == LoginUserType.ROOT) {
            return;
        }

        // SQL重写去拼接过滤条件
        String sqlCondition = dataScopeHandler.sqlCondition(mapperId, dataScope, loginUser, originalSql);
        if (!StringUtil.isBlank(sqlCondition)) {
            // 用包装后带过滤条件的sql替换原sql
            PluginUtils.MPBoundSql mpBoundSql = PluginUtils.mpBoundSql(boundSql);
            // Replaces the SQL inside the BoundSql that MyBatis will execute; the wrapper adds no
            // "?" placeholders, so the existing parameter mappings still line up.
            mpBoundSql.sql(sqlCondition);
        }
    }

    /**
     * 需要注意的是，dataAuthMap使用ConcurrentHashMap来存储数据权限注解，以mapperId作为键值。当需要查找数据权限注解时，
     * 如果键值对不存在，则会通过dataAuthMap.computeIfAbsent()方法计算并添加新的键值对。
     *
     * <p> 获取dataScope注解 </p>
     *
     * @param ms mybatis Mapped Statement
     * @return DataScope
     */
    private DataScope findDataScopeAnnotation(MappedStatement ms) {
        // 获取方法的命名空间：org.callerix.common.datascope.mapper.TestMapper.selectVos
        String id = ms.getId();
        // computeIfAbsent does not store a null result, so methods without the annotation are
        // searched again on every query, while a found annotation is cached once per id.
        return dataAuthMap.computeIfAbsent(id, key -> {
            // 获取类名和方法名
            String className = key.substring(0, key.lastIndexOf("."));
            // The bean name is the mapper's short class name with its first letter lowered, for
            // example "testMapper"; the lookup relies on the mapper being registered under that
            // name.
            String mapperBean = StringUtils.uncapitalizeAsProperty(ClassUtil.getShortName(className));
            Object mapper = SpringUtil.getBean(mapperBean);
            String methodName = key.substring(key.lastIndexOf(".") + 1);

            // 获取访问方法上的注解
            Class<?>[] interfaces = ClassUtil.getAllInterfaces(mapper);
            // Scans every interface the bean implements and returns the first declared method with
            // the same name that carries DataScope; overloads share a name, so the first annotated
            // one found wins.
            for (Class<?> mapperInterface : interfaces) {
                for (Method method : mapperInterface.getDeclaredMethods()) {
                    if (methodName.equals(method.getName()) && method.isAnnotationPresent(DataScope.class)) {
                        return method.getAnnotation(DataScope.class);
                    }
                }
            }
            return null;
        });
    }
}
