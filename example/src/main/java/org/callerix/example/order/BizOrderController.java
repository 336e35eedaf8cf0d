/*
 * REST endpoints under /order for saving, listing, paging, reading and logically deleting orders
 * through BizOrderService, plus one that shows which thread ran an @Async task.
 */
package org.callerix.example.order;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.callerix.common.core.constants.ComApi;
import org.callerix.common.core.entity.LoginUser;
import org.callerix.common.core.exception.BizException;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/order")
@RequiredArgsConstructor
public class BizOrderController {

    private final BizOrderService bizOrderService;

    private final AsyncTask asyncTask;

    @PostMapping(ComApi.SAVE)
    public BizOrder save(@RequestBody BizOrder order, LoginUser user) {
        // Owner ids come from the login user and override any sent in the body; they are the
        // columns the scoped list filters on.
        order.setOrgId(user.getOrgId());
        order.setDeptId(user.getDeptId());
        order.setUserId(user.getUserId());
        bizOrderService.save(order);
        // Reloads the row so the returned order includes the fields filled on insert.
        return bizOrderService.getById(order.getId());
    }

    @GetMapping(ComApi.LIST)
    public List<BizOrder> list() {
        // Uses the @DataScope query, so the list is limited to the user's scope; the page endpoint
        // below uses the plain MyBatis-Plus page query instead.
        return bizOrderService.getBaseMapper().selectScoped();
    }

    @GetMapping(ComApi.PAGE)
    public Page<BizOrder> page(long current, long size) {
        return bizOrderService.page(new Page<>(current, size));
    }

    @GetMapping(ComApi.GET_BY_ID)
    public BizOrder getById(Long id) {
        // A missing or logically deleted order raises a BizException naming the id.
        return Optional.ofNullable(bizOrderService.getById(id)).orElseThrow(() -> new BizException("订单{}不存在", id));
    }

    @PostMapping(ComApi.DEL_BY_IDS)
    public boolean deleteByIds(@RequestBody List<Long> ids) {
        return bizOrderService.deleteLogic(ids);
    }

    @GetMapping("/async")
    public String async() {
        // Blocks until the async task finishes and returns its thread name.
        return asyncTask.threadName().join();
    }
}
