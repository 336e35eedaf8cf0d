/*
 * Spring Boot integration test of the common-mybatis setup against a note table. It covers audit
 * columns filled from the Sa-Token login, logical delete through deleteLogic, the page size capped
 * by page-limit=2, and SQL text captured from console and log output. slow-sql-millis=0 makes
 * every statement eligible for logging.
 */
package org.callerix.common.mybatis;

import static org.assertj.core.api.Assertions.assertThat;

import cn.dev33.satoken.stp.StpUtil;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.callerix.common.mybatis.base.BaseEntity;
import org.callerix.common.mybatis.base.BaseServiceImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * OutputCaptureExtension supplies the CapturedOutput parameter used to check the printed and
 * logged SQL.
 */
@ExtendWith(OutputCaptureExtension.class)
@SpringBootTest(classes = {MybatisTest.App.class, MybatisTest.NoteService.class},
    properties = {"violet.mybatis-plus.page-limit=2", "violet.mybatis-plus.slow-sql-millis=0"})
class MybatisTest {

    @SpringBootApplication
    static class App {
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class Note extends BaseEntity {
        private Long id;
        private String title;
    }

    @Mapper
    public interface NoteMapper extends BaseMapper<Note> {
        @Select("select * from note where create_time < #{before}")
        List<Note> createdBefore(LocalDateTime before);
    }

    // Not annotated as a bean; it is registered by being listed in the @SpringBootTest classes.
    static class NoteService extends BaseServiceImpl<NoteMapper, Note> {
    }

    @Autowired
    private NoteService service;

    @Autowired
    private JdbcTemplate jdbc;

    // Saves through the service so the insert fill runs; the generated id is written back onto the
    // returned note, which callers rely on.
    private Note save(String title) {
        Note note = new Note();
        note.setTitle(title);
        service.save(note);
        return note;
    }

    @Test
    void auditColumnsAreFilledWithTheLoginUserOnInsertAndUpdate() {
        // Binds a mock request and response to the thread so StpUtil.login has a request to work
        // with; reset in finally.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest(), new MockHttpServletResponse()));
        try {
            // Logs in as user 5, the id expected in createBy and modifyBy below.
            StpUtil.login(5L);
            Note note = save("a");
            Note saved = service.getById(note.getId());
            assertThat(saved.getCreateBy()).isEqualTo(5L);
            assertThat(saved.getModifyBy()).isEqualTo(5L);
            assertThat(saved.getCreateTime()).isNotNull();
            // A new row's logical-delete flag reads 0.
            assertThat(saved.getDeleted()).isZero();

            Date old = new Date(0);
            // Writes modifyBy 99 and an epoch modifyTime straight to the row, so the next
            // updateById starts from stale, non-null values.
            service.lambdaUpdate().set(Note::getModifyBy, 99L).set(Note::getModifyTime, old).eq(Note::getId, note.getId()).update();
            // a loaded entity already holds the old modifier and time
            Note update = service.getById(note.getId());
            update.setTitle("b");
            // The update fill must overwrite those values; the assertions expect modifyBy 5 and a
            // time after the epoch.
            service.updateById(update);
            Note updated = service.getById(note.getId());
            assertThat(updated.getModifyBy()).isEqualTo(5L);
            assertThat(updated.getModifyTime()).isAfter(old);
            // createTime is filled only on insert, so the update leaves it as saved.
            assertThat(updated.getCreateTime()).isEqualTo(saved.getCreateTime());
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        // outside a login the root user id is filled
        assertThat(service.getById(save("c").getId()).getCreateBy()).isZero();
    }

    @Test
    void deleteLogicSetsTheFlag() {
        Note kept = save("kept");
        Note gone = save("gone");

        // deleteLogic returns true when the row was flagged.
        assertThat(service.deleteLogic(List.of(gone.getId()))).isTrue();

        // getById filters flagged rows, so the deleted row is not found even though it is still in
        // the table.
        assertThat(service.getById(gone.getId())).isNull();
        assertThat(service.getById(kept.getId())).isNotNull();
        // Plain JDBC bypasses the logical-delete filter and shows the flag set to 1.
        assertThat(jdbc.queryForObject("select deleted from note where id = ?", Integer.class, gone.getId())).isEqualTo(1);
    }

    @Test
    void pageSizeIsCappedAndSqlIsPrintedAndLogged(CapturedOutput output) {
        for (int i = 0; i < 3; i++) {
            save("p" + i);
        }
        // Asks for 100 rows, but page-limit=2 caps the page size.
        Page<Note> page = service.page(new Page<>(1, 100));

        assertThat(page.getRecords()).hasSize(2);
        // a single parameter that MyBatis binds by its type handler is logged as is
        assertThat(service.getBaseMapper().createdBefore(LocalDateTime.of(2100, 1, 1, 0, 0))).hasSizeGreaterThanOrEqualTo(3);
        // The paged query's LIMIT parameter is the capped 2, the LocalDateTime is logged as is,
        // and INFO with the logger name shows a log line was written, not only printed output.
        assertThat(output).contains("LIMIT ? Parameters: [2]").contains("Parameters: [2100-01-01T00:00]").contains("INFO").contains("SqlLogInterceptor");
    }
}
