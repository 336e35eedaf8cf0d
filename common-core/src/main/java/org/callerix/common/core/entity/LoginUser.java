/*
 * Holds the session view of an authenticated user: identity, organization and department, profile,
 * client IP, browser and OS, coordinates, menus, an authority map and role IDs. The class is
 * Serializable, so any field type added must also be serializable for serialization to succeed.
 * The collections start empty rather than null. buildRoot is the one shown path that produces a
 * ROOT user.
 */
package org.callerix.common.core.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.format.annotation.DateTimeFormat;
import org.callerix.common.core.constants.ComConst;
import org.callerix.common.core.enums.Gender;
import org.callerix.common.core.enums.LoginUserType;
import org.callerix.common.core.enums.UserStatus;
import org.callerix.common.core.enums.UserType;

/**
 * 登录用户
 */
@Getter
@Setter
@NoArgsConstructor
public class LoginUser implements Serializable {

    private Long userId;

    private Long orgId;

    private String orgName;

    private String deptName;

    private Long groupId;

    private Long deptId;

    private String userName;

    private String loginPassword;

    private String empName;

    private Gender gender;

    /**
     * Defaults to NORMAL. isRoot compares against ROOT, which in this file only buildRoot sets.
     */
    private LoginUserType loginUserType = LoginUserType.NORMAL;

    private UserType userType;

    /**
     * Formatted as yyyy-MM-dd both in Jackson JSON and in Spring form binding, so any time part is
     * not written.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date birthday;

    private String userAvatar;

    private String nickName;

    private String phone;

    private String mobile;

    private String email;

    private String extInfo;

    private UserStatus userStatus;

    private String ipAddress;

    private String browser;

    private String os;

    private boolean enabled = true;

    private boolean switchUser = false;

    /**
     * Has no default and stays null unless set.
     */
    private Long switchForm;

    // 岗位id
    private String positionId;

    private Double longtitude;

    private Double latitude;

    private List<MenuRouterVo> menus = new ArrayList<>();

    private Map<String, List<String>> authMap = new HashMap<>();

    // 首页Id
    private Long homePageId;

    private List<Long> roleIdList = new ArrayList<>();

    // 是否已修改过密码
    private Boolean hasChangePwd = false;

    // 是否是访客
    private Boolean isVisitor = false;

    public boolean isRoot() {
        return loginUserType == LoginUserType.ROOT;
    }

    /**
     * Lombok generates no getter where one is written by hand, so these two replace the generated
     * ones with the same behavior.
     */
    public boolean isSwitchUser() {
        return switchUser;
    }

    public Long getSwitchForm() {
        return switchForm;
    }


    /**
     * The argument becomes userName, while empName, nickName, orgName and deptName all get
     * DEF_ROOT_FULL_NAME. The IDs come from ComConst except deptId, which is 0. Menus, authMap and
     * roleIdList stay empty.
     */
    public static LoginUser buildRoot(String empName) {
        LoginUser root = new LoginUser();
        root.setLoginUserType(LoginUserType.ROOT);
        root.setUserName(empName);
        root.setEmpName(ComConst.DEF_ROOT_FULL_NAME);
        root.setNickName(ComConst.DEF_ROOT_FULL_NAME);
        root.setUserAvatar(ComConst.DEF_ROOT_AVATAR);
        root.setUserStatus(UserStatus.NORMAL);
        root.setEnabled(true);
        // 以下为根登录用户特有属性
        root.setUserId(ComConst.DEF_ROOT_USER_ID);
        root.setOrgId(ComConst.DEF_ROOT_ORG_ID);
        root.setOrgName(ComConst.DEF_ROOT_FULL_NAME);
        root.setDeptName(ComConst.DEF_ROOT_FULL_NAME);
        root.setDeptId(0L);
        return root;
    }
}
