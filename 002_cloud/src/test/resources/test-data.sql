INSERT INTO t_app (app_id, app_secret, type, enable, access_times, frequency, code_interval, ip_send_times, mobile_send_times, captcha_error_times, error_times, error_interval, pay_error_times, pay_error_interval)
VALUES ('test_app', 'test_secret', 2, 1, 0, 0, 60, 0, 0, 5, 5, 30, 5, 30),
       ('disabled_app', 'disabled_secret', 2, 0, 0, 0, 60, 0, 0, 5, 5, 30, 5, 30);
