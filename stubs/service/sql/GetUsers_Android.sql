-- Users who work on scheme SchemeId (LeadConversion); the first, blank row (Userid 0) stands for "all users".
SELECT '' AS UserName, 0 AS CompId, 0 AS Userid, FALSE AS AllowSMS, '' AS Mobile
UNION ALL
SELECT u.UserName, u.CompId, u.Userid, u.AllowSMS, u.Mobile FROM Users u
  JOIN UserScheme us ON us.Userid = u.Userid AND us.SchemeId = :SchemeId
ORDER BY Userid;
