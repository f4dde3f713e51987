package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.PProductRecommend;

import java.util.List;

/**
 * Recommendation records keyed by Integer id. getPage and getList take a bean as the query
 * condition and write paging values into it. update needs every field set, while the selective
 * variants write only non-null fields. The delete methods return what was removed.
 */
public interface PProductRecommendService {

    /**
     * 分页查询对象
     * @param bean 查询条件
     * @param pageNo 当前页
     * @param pageSize 分页大小
     * @return 分页对象
     */
    Pagination getPage(PProductRecommend bean, int pageNo, int pageSize);

    /**
     * 获取全部
     * @param bean 查询条件
     * @param first 开始
     * @param count 数量
     * @return 对象List
     */
    List<PProductRecommend> getList(PProductRecommend bean, Integer first, Integer count);

    /**
     * 查询数量
     * @param bean 查询条件
     * @return 数量
     */
    int count(PProductRecommend bean);

    /**
     * 主键查询对象
     * @param id 主键
     * @return 查询到的对象
     */
    PProductRecommend findById(Integer id);

    /**
     * 添加对象
     * @param bean 添加对象
     * @return 返回对象
     */
    PProductRecommend save(PProductRecommend bean);

    /**
     * 添加对象，只有非空属性
     * @param bean 添加的对象
     * @return 返回添加的对象
     */
    PProductRecommend saveSelective(PProductRecommend bean);

    /**
     * 修改对象，需要全量属性
     * @param bean 修改的对象
     * @return 返回修改的对象
     */
    PProductRecommend update(PProductRecommend bean);

    /**
     * 修改对象，只有非空属性
     * @param bean 修改的对象
     * @return 返回修改的对象
     */
    PProductRecommend updateSelective(PProductRecommend bean);

    /**
     * 主键删除对象
     * @param id 主键
     * @return 删除的对象
     */
    PProductRecommend deleteById(Integer id);

    /**
     * 主键删除对象
     * @param ids 主键数组
     * @return 返回删除的对象数组
     */
    PProductRecommend[] deleteByIds(Integer[] ids);
}
