/*
 * Order service whose CRUD and deleteLogic come from BaseServiceImpl over BizOrderMapper.
 */
package org.callerix.example.order;

import org.callerix.common.mybatis.base.BaseServiceImpl;
import org.springframework.stereotype.Service;

@Service
public class BizOrderService extends BaseServiceImpl<BizOrderMapper, BizOrder> {
}
